/*
 * Supplies two tabbed fragments to the left/right NFC base activity: a pedigree query page (type
 * 1) and a list page (type 2). It then routes NFC reads to the query page and refresh requests to
 * the list page.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.synero.zhongsheng.ui.LeftRightCardNfcBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PedigreeQueryLeftRightActivity extends LeftRightCardNfcBaseActivity {

    private List<Fragment> fragments = new ArrayList<>();

    private PedigreeeQueryFragment pedigreeFragment;
    private EmptyPdigreeListFragment emptyListFragment;

    @Override
    public List<Fragment> getFragments() {
        // The fragments are created here, not at declaration, so both fields stay null until the
        // base activity asks for the list.
        pedigreeFragment = new PedigreeeQueryFragment();
        emptyListFragment = new EmptyPdigreeListFragment();

        Bundle pedigreeBundle = new Bundle();
        pedigreeBundle.putInt("type", 1);
        pedigreeFragment.setArguments(pedigreeBundle);
        fragments.add(pedigreeFragment);

        Bundle emptyListBundle = new Bundle();
        emptyListBundle.putInt("type", 2);
        emptyListFragment.setArguments(emptyListBundle);

        fragments.add(emptyListFragment);

        // The titles follow the order in which the fragments were added: query first, then the
        // list page.
        setTabTitles("查询", "过道");

        return fragments;
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // The base handler always runs first; only a successful read with a non-empty code reaches
        // the query fragment.
        if (success && !TextUtils.isEmpty(sheepCode) && pedigreeFragment != null){
            pedigreeFragment.handleNfcCode(sheepCode);
        }
    }

    public void refreshPedigreeSheep(){
        // The null checks make both refresh methods no-ops until getFragments has run.
        if (emptyListFragment != null){
            emptyListFragment.loadPedigreeSheep();
        }
    }

    public void refreshFoldPedigrees(){
        if (emptyListFragment != null){
            emptyListFragment.loadFoldPedigrees();
        }
    }
}
