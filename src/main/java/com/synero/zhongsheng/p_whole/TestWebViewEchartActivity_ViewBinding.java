/*
 * Finds the echart view by id in the given root for TestWebViewEchartActivity. unbind nulls that
 * field and the stored target, and throws if called a second time.
 */
package com.synero.zhongsheng.p_whole;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class TestWebViewEchartActivity_ViewBinding implements Unbinder {
  private TestWebViewEchartActivity target;

  public TestWebViewEchartActivity_ViewBinding(TestWebViewEchartActivity target, View source) {
    this.target = target;

    target.echart = Utils.findRequiredViewAsType(source, R.id.echart, "field 'echart'", EchartView.class);
  }

  @Override
  public void unbind() {
    TestWebViewEchartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.echart = null;
  }
}
