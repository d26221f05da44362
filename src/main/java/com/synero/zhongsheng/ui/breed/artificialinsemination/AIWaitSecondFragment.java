/*
 * Fragment that inflates the ai_wait_first_item layout, binds its ewe and ram title views, and
 * implements NFCInterface and View.OnClickListener. Its lifecycle hooks, loadData, onClick and
 * both NFC callbacks take no action.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.ui.base.NFCInterface;
import com.junmu.zy.R;

 public class AIWaitSecondFragment extends BaseFragment implements NFCInterface, View.OnClickListener {

    /**
     * Both title fields are set by AIWaitSecondFragment_ViewBinding and become null again after
     * its unbind.
     */
    @BindView(R.id.ai_wait_first_title_ewe)
    TextView tvTitleEwe;

    @BindView(R.id.ai_wait_first_title_ram)
    TextView tvTitleRam;


    protected void loadData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.ai_wait_first_item;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {

    }

    @Override
    public void onFoldSelected(Fold fold, String nfcUid) {

    }
}
