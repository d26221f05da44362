/*
 * ButterKnife binder that wires AddNoticeMessageActivity's view fields and its submit click to
 * views found under a source view, and undoes that in unbind. The constructor looks up each id as
 * a required view of the declared type and assigns it straight into the target's package-visible
 * fields. The submit view also gets a debouncing click listener that calls onViewClicked. unbind
 * clears the target reference, every field and the listener, and may run only once.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AddNoticeMessageActivity_ViewBinding implements Unbinder {
    private AddNoticeMessageActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View submitView;

    public AddNoticeMessageActivity_ViewBinding(final AddNoticeMessageActivity target, View source) {
        this.target = target;

        target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextInputEditText.class);
        target.noticeTitleInputLayout = Utils.findRequiredViewAsType(source, R.id.notice_title_input_layout, "field 'noticeTitleInputLayout'", TextInputLayout.class);
        target.noticeContent = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'noticeContent'", TextInputEditText.class);
        target.noticeContentInputLayout = Utils.findRequiredViewAsType(source, R.id.notice_content_input_layout, "field 'noticeContentInputLayout'", TextInputLayout.class);
        View view;
        // Fetched once as a plain View so the same object can become the typed submitNotice field
        // after a checked cast and also host the click listener.
        view = Utils.findRequiredView(source, R.id.submit_notice, "field 'submitNotice' and method 'onViewClicked'");
        target.submitNotice = Utils.castView(view, R.id.submit_notice, "field 'submitNotice'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
        // onViewClicked, and thus saveNotice, twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddNoticeMessageActivity target = this.target;
        // A second unbind finds target already null and throws, so each binder must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noticeTitle = null;
        target.noticeTitleInputLayout = null;
        target.noticeContent = null;
        target.noticeContentInputLayout = null;
        target.submitNotice = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
