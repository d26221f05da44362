/*
 * Shows two WeaningDeathFragment tabs, one for lamb deaths and one for ewe deaths, told apart only
 * by the "isEweDeath" argument. The base activity supplies the tabs and NFC reading. Each tag read
 * is passed to both fragments as an ear-tag hint. When a public pending flag is set, the next tab
 * change clears it and reloads the newly selected fragment.
 */
package com.synero.zhongsheng.p_whole.ui.weaning;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.synero.zhongsheng.ui.LeftRightCardNfcBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 羔羊、母羊死亡列表页
 */
public class WeaningDeathListActivity extends LeftRightCardNfcBaseActivity{

    /**
     * Kept as fields so onNfcTagRead can reach both tabs directly.
     */
    private WeaningDeathFragment lambDeathFragment;
    private WeaningDeathFragment eweDeathFragment;
    private List<Fragment> fragments = new ArrayList<>();

    public boolean lambDataPending;
    public boolean eweDataPending;

    @Override
    public List<Fragment> getFragments() {
        lambDeathFragment = new WeaningDeathFragment();
        eweDeathFragment = new WeaningDeathFragment();
        // Each fragment gets its own Bundle: false marks the lamb tab and true marks the ewe tab.
        Bundle lb=new Bundle();
        lb.putBoolean("isEweDeath",false);
        lambDeathFragment.setArguments(lb);
        Bundle ewe=new Bundle();
        ewe.putBoolean("isEweDeath",true);
        eweDeathFragment.setArguments(ewe);

        // Insertion order sets the tab order, with lamb at index 0 and ewe at index 1, matching
        // the titles given next.
        fragments.add(lambDeathFragment);
        fragments.add(eweDeathFragment);
        setTabTitles("羔羊死亡","母羊死亡");
        return fragments;
    }

    @Override
    public void initComponent() {
        super.initComponent();
        setDataListener(new DataListener() {
            @Override
            public void onPositionChanged(int position) {
                // The flag is cleared before loading, so later tab changes do not reload again
                // unless the flag is set anew.
                if(lambDataPending){
                    lambDataPending=false;
                    ((WeaningDeathFragment) fragments.get(position)).initData();
                }
                if(eweDataPending){
                    eweDataPending=false;
                    ((WeaningDeathFragment) fragments.get(position)).initData();
                }
            }
        });
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode,String sheepId,String nfcUid) {
        super.onNfcTagRead(success, sheepCode,sheepId,nfcUid);
        // The null checks cover a tag read that arrives before getFragments has created the
        // fragments.
        if(lambDeathFragment!=null){
            lambDeathFragment.setTipEartag(sheepCode);
        }
        if(eweDeathFragment!=null){
            eweDeathFragment.setTipEartag(sheepCode);
        }
    }
}
