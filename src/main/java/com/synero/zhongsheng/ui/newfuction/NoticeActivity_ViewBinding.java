/*
 * Binds NoticeActivity's noticeContent TextView from a source view and clears it on unbind. The
 * lookup throws if the id is missing or not a TextView.
 */
package com.synero.zhongsheng.ui.newfuction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class NoticeActivity_ViewBinding implements Unbinder {

    private NoticeActivity target;

    public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
        this.target = target;
        target.noticeContent = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'noticeContent'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeActivity target = this.target;
        if (target == null) {
            // unbind nulls the held target, so a second call fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.noticeContent = null;
    }
}
