/*
 * Shows a 3-column grid of ram pedigree lines, loaded at start and reloaded after a sheep is
 * turned out. Tapping a ram line checks only that entry and loads its ewe pedigrees into the lower
 * grid. The middle panel builds an ear tag from farm code, area code, a two-digit year and keypad
 * digits, or takes one from an NFC read, and looks up the sheep's pedigree. The result is kept in
 * queriedSheepCode and queriedPedigree, which the confirm and turn-out buttons read. Submit binds
 * the checked ram pedigree to the fold chosen in the shed dialog, and successful writes ask a
 * PedigreeQueryLeftRightActivity host to refresh.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.other.PedigreeWinthEweResult;
import com.synero.zhongsheng.model.other.PedigreeWinthResult;
import com.synero.zhongsheng.model.other.PedigreeWithCountVo;
import com.synero.zhongsheng.ui.bind.SelectFarmCodeDialog;
import com.synero.zhongsheng.ui.bind.SelectJustYearDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.sheepinfo.adapter.PedigreeQueryTopBotoomRLAdapter;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.TagColor;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 家系查询：上方为公羊家系线（带只数），选中后下方列出该家系的母羊家系；
 * 中间用场代码、区号、年份和数字键盘组成耳标查询羊只家系，可把该羊转到过道；
 * 下方选择栏舍后把选中的家系绑定到该栏。
 */
public class PedigreeeQueryFragment extends BaseFragment {
    @BindView(R.id.pedigree_ram_list)
    RecyclerView pedigreeRamList;
    @BindView(R.id.farm_tv)
    TextView farmTv;
    @BindView(R.id.farm_code_layout)
    LinearLayout farmCodeLayout;
    @BindView(R.id.area_code_tv)
    TextView areaCodeTv;
    @BindView(R.id.area_code_layout)
    LinearLayout areaCodeLayout;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.year_code_layout)
    LinearLayout yearCodeLayout;
    @BindView(R.id.ear_tag_code)
    EditText earTagCode;
    @BindView(R.id.pedigree_tv)
    TextView pedigreeTv;
    @BindView(R.id.num_1)
    TextView num1;
    @BindView(R.id.num_2)
    TextView num2;
    @BindView(R.id.num_3)
    TextView num3;
    @BindView(R.id.num_0)
    TextView num0;
    @BindView(R.id.num_4)
    TextView num4;
    @BindView(R.id.num_5)
    TextView num5;
    @BindView(R.id.num_6)
    TextView num6;
    @BindView(R.id.confirm_tv)
    ImageView confirmTv;
    @BindView(R.id.num_7)
    TextView num7;
    @BindView(R.id.num_8)
    TextView num8;
    @BindView(R.id.num_9)
    TextView num9;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.turn_out_btn)
    Button turnOutBtn;
    @BindView(R.id.pedigree_fold_ewe_list)
    RecyclerView pedigreeFoldEweList;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.sheepcode_confirm_btn)
    Button sheepCodeConfirmBtn;
    @BindView(R.id.pedigree_shed_fold_tv)
    TextView pedigreeShedFoldTv;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.drop_down_iv)
    ImageView dropDownIv;
    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.clear_shed_tag)
    TextView clearShedTag;

    /**
     * Backs ramAdapter, and its check flags are the only record of which ram pedigree is selected.
     * Both lists are changed in place with clear/addAll and then notifyDataSetChanged; they are
     * never reassigned.
     */
    private List<PedigreeWithCountVo> ramPedigreeList = new ArrayList<>();
    private List<PedigreeWithCountVo> ewePedigreeList = new ArrayList<>();
    private PedigreeQueryTopBotoomRLAdapter ramAdapter;
    private PedigreeQueryTopBotoomRLAdapter eweAdapter;

    /**
     * Created in initUI; initComponent attaches listeners to these and to ramAdapter, so it needs
     * initUI to have run first.
     */
    private SelectFarmCodeDialog farmCodeDialog;
    private SelectFarmCodeDialog areaCodeDialog;
    private SelectJustYearDialog yearDialog;
    private SelectSheepShedDilaog shedDialog;

    /**
     * Shared by the farm-code and area-code dialogs: whichever one last reported a choice sets it.
     * It is passed back to both as the preselected colour and becomes the ear tag colour in
     * buildSheepCode.
     */
    private TagColor tagColor = TagColor.YELLOW;
    /**
     * 最近一次查询到的羊只耳标和家系，转过道时使用
     */
    private String queriedSheepCode;
    /**
     * Null when the lookup returned no pedigree. Confirm requires it, but turn-out checks only
     * queriedSheepCode, so turn-out can send a null pedigree.
     */
    private String queriedPedigree;

    @Override
    public int getContentViewId() {
        return R.layout.pedigreee_query_fragment;
    }

    @Override
    public void initUI() {
        ramAdapter = new PedigreeQueryTopBotoomRLAdapter(ramPedigreeList, context);
        // Ram lines and ewe lines use the same adapter type and the same 3-column grid, each over
        // its own list.
        pedigreeRamList.setLayoutManager(new GridLayoutManager(context, 3));
        pedigreeRamList.setAdapter(ramAdapter);
        eweAdapter = new PedigreeQueryTopBotoomRLAdapter(ewePedigreeList, context);
        pedigreeFoldEweList.setLayoutManager(new GridLayoutManager(context, 3));
        pedigreeFoldEweList.setAdapter(eweAdapter);

        User user = LoginUtils.getUser();
        // Prefills the farm code only when a logged-in user has one; otherwise the layout's own
        // text stays.
        if (user != null && !TextUtils.isEmpty(user.getFarmCode())) {
            farmTv.setText(user.getFarmCode());
        }

        farmCodeDialog = new SelectFarmCodeDialog();
        // The same dialog class serves for area codes; only the title and the code key differ from
        // the farm-code dialog.
        areaCodeDialog = new SelectFarmCodeDialog();
        areaCodeDialog.setTitle("选择区号");
        areaCodeDialog.setCodeKey("areaCode");
        yearDialog = new SelectJustYearDialog();
        // The year and shed dialogs write their choice straight into the given TextViews. The shed
        // dialog also keeps the chosen fold, which submit reads through getFold.
        yearDialog.setYearTextView(yearTv);
        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(sheepFoldContent);
        // 本界面不用扫码选栏
        selectFoldQrCode.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        loadRamPedigrees();
    }

    @Override
    public void initComponent() {
        ramAdapter.setOnItemClickListen(new PedigreeQueryTopBotoomRLAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(PedigreeWithCountVo pedigreeWithCountVo) {
                selectRamPedigree(pedigreeWithCountVo.getPedigree());
            }
        });

        farmCodeDialog.setOnCodeSelectedListener(new SelectFarmCodeDialog.OnCodeSelectedListener() {
            @Override
            public void onCodeSelected(String code, TagColor color) {
                farmTv.setText(code);
                tagColor = color;
            }
        });
        areaCodeDialog.setOnCodeSelectedListener(new SelectFarmCodeDialog.OnCodeSelectedListener() {
            @Override
            public void onCodeSelected(String code, TagColor color) {
                areaCodeTv.setText(code);
                tagColor = color;
            }
        });
        farmCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                farmCodeDialog.setSelectedColor(tagColor);
                farmCodeDialog.show(getChildFragmentManager(), "farmCode");
            }
        });
        areaCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaCodeDialog.setSelectedColor(tagColor);
                areaCodeDialog.show(getChildFragmentManager(), "areaCode");
            }
        });
        yearCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yearDialog.show(getChildFragmentManager(), "year");
            }
        });
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedDialog.show(getChildFragmentManager(), "selectFold");
            }
        });

        // Each key appends its own label text, so the digit typed is whatever the TextView
        // displays.
        View.OnClickListener numberListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                earTagCode.append(((TextView) v).getText());
            }
        };
        TextView[] numbers = {num0, num1, num2, num3, num4, num5, num6, num7, num8, num9};
        for (TextView number : numbers) {
            number.setOnClickListener(numberListener);
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable text = earTagCode.getText();
                // Removes one trailing character; pressing delete on an empty field does nothing.
                if (text.length() > 0) {
                    text.delete(text.length() - 1, text.length());
                }
            }
        });

        // The icon and the button share this handler. buildSheepCode has already shown a toast
        // when it returns null, so nothing more is needed here.
        View.OnClickListener queryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sheepCode = buildSheepCode();
                if (sheepCode != null) {
                    querySheepPedigree(sheepCode);
                }
            }
        };
        confirmTv.setOnClickListener(queryListener);
        sheepCodeConfirmBtn.setOnClickListener(queryListener);

        // 确认：选中所查羊只的家系
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting the queried pedigree checks the matching ram entry. If no entry
                // matches, all entries end up unchecked, but the ewe list is still loaded for that
                // pedigree.
                if (TextUtils.isEmpty(queriedPedigree)) {
                    showToast("请先查询羊只家系");
                    return;
                }
                selectRamPedigree(queriedPedigree);
            }
        });

        // 转过道：把所查羊只放到过道，等待配置
        turnOutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(queriedSheepCode)) {
                    showToast("请先查询羊只家系");
                    return;
                }
                turnOutSheep(queriedSheepCode, queriedPedigree);
            }
        });
    }

    /**
     * For submit, both a checked ram pedigree and a fold with a non-empty id are required before
     * the bind request is sent. The clear action resets the shed dialog's selection.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                String pedigree = getCheckedPedigree();
                if (TextUtils.isEmpty(pedigree)) {
                    showToast("请选择家系");
                    return;
                }
                if (shedDialog.getFold() == null || TextUtils.isEmpty(shedDialog.getFold().getFoldId())) {
                    showToast("请选择栏舍");
                    return;
                }
                bindPedigreeWithFold(pedigree, shedDialog.getFold().getFoldId());
                break;
            case R.id.clear_shed_tag:
                shedDialog.reset();
                break;
            default:
                break;
        }
    }

    /**
     * 读卡得到的耳标直接查询家系
     */
    public void handleNfcCode(String sheepCode) {
        // An empty or null code read from a card is ignored, with no toast.
        if (!TextUtils.isEmpty(sheepCode)) {
            querySheepPedigree(sheepCode);
        }
    }

    /**
     * 耳标：颜色__场代码+区号+年份后两位+号码；没有号码时提示并返回 null
     */
    private String buildSheepCode() {
        // Example: farm "AB", area "12", year "2023" trimmed to "23", and number "0456" give the
        // code "AB12230456". The parts are joined with no separator, and a year of two characters
        // or fewer, including an empty one, is used as is.
        String number = earTagCode.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            showToast("请输入耳标号");
            return null;
        }
        String year = yearTv.getText().toString().trim();
        if (year.length() > 2) {
            year = year.substring(year.length() - 2);
        }
        EarTag earTag = new EarTag();
        earTag.setColor(tagColor);
        earTag.setCode(farmTv.getText().toString().trim() + areaCodeTv.getText().toString().trim() + year + number);
        return earTag.toString();
    }

    private String getCheckedPedigree() {
        // Returns the first checked entry, or null if none is checked or the list is empty.
        // selectRamPedigree and the reload keep at most one entry checked.
        for (PedigreeWithCountVo pedigreeWithCountVo : ramPedigreeList) {
            if (pedigreeWithCountVo.isCheck()) {
                return pedigreeWithCountVo.getPedigree();
            }
        }
        return null;
    }

    /**
     * 单选公羊家系线，并加载该家系的母羊
     */
    private void selectRamPedigree(String pedigree) {
        for (PedigreeWithCountVo pedigreeWithCountVo : ramPedigreeList) {
            pedigreeWithCountVo.setCheck(TextUtils.equals(pedigreeWithCountVo.getPedigree(), pedigree));
        }
        ramAdapter.notifyDataSetChanged();
        loadEwePedigrees(pedigree);
    }

    private void loadRamPedigrees() {
        HttpMethods.getInstance().getPedigreeRam(new ProgressSubscriber<PedigreeWinthResult>(new SubscriberOnNextListener<PedigreeWinthResult>() {
            @Override
            public void onNext(PedigreeWinthResult result) {
                // Remembers the selection before the list is replaced, then re-checks the entry
                // with the same pedigree in the new data. If that pedigree is gone, nothing stays
                // checked.
                String checked = getCheckedPedigree();
                ramPedigreeList.clear();
                // A null result or a null list leaves the ram grid empty rather than failing.
                if (result != null && result.getRamPedigreeWithCountVoList() != null) {
                    ramPedigreeList.addAll(result.getRamPedigreeWithCountVoList());
                }
                for (PedigreeWithCountVo pedigreeWithCountVo : ramPedigreeList) {
                    // The null guard matters because TextUtils.equals(null, null) is true. Without
                    // it, entries with a null pedigree would be checked when nothing was selected.
                    pedigreeWithCountVo.setCheck(checked != null && TextUtils.equals(checked, pedigreeWithCountVo.getPedigree()));
                }
                ramAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void loadEwePedigrees(String pedigree) {
        HttpMethods.getInstance().getPedigreeEweByFold(pedigree, new ProgressSubscriber<PedigreeWinthEweResult>(new SubscriberOnNextListener<PedigreeWinthEweResult>() {
            @Override
            public void onNext(PedigreeWinthEweResult result) {
                // Replaces the whole ewe grid on success. On error the previous ewe list stays on
                // screen.
                ewePedigreeList.clear();
                if (result != null && result.getEwePedigreeWithCountVoList() != null) {
                    ewePedigreeList.addAll(result.getEwePedigreeWithCountVoList());
                }
                eweAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void querySheepPedigree(final String sheepCode) {
        User user = LoginUtils.getUser();
        // With no logged-in user the request is sent with a null farm id.
        String farmId = user == null ? null : user.getFarmId();
        HttpMethods.getInstance().getPedigreeBySheepCode(sheepCode, farmId, new ProgressSubscriber<Map>(new SubscriberOnNextListener<Map>() {
            @Override
            public void onNext(Map result) {
                // The response is an untyped Map. The "pedigree" value is turned into text with
                // String.valueOf, so a numeric value becomes its decimal string.
                Object pedigree = result == null ? null : result.get("pedigree");
                // The sheep code is stored even when no pedigree came back. In that case the label
                // shows "未知" and turn-out stays possible.
                queriedSheepCode = sheepCode;
                queriedPedigree = pedigree == null ? null : String.valueOf(pedigree);
                if (TextUtils.isEmpty(queriedPedigree)) {
                    pedigreeTv.setText("未知");
                } else {
                    pedigreeTv.setText(queriedPedigree);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Clears the stored result so that confirm and turn-out cannot act on a sheep from
                // an earlier lookup.
                queriedSheepCode = null;
                queriedPedigree = null;
                pedigreeTv.setText("");
                showToast(e.message);
            }
        }, context));
    }

    private void turnOutSheep(String sheepCode, String pedigree) {
        HttpMethods.getInstance().insertAliseSheep(sheepCode, pedigree, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                showToast("已转到过道");
                // After a successful turn-out, the input and the stored result are cleared. The
                // ram list is then reloaded so its counts update, and loadRamPedigrees keeps the
                // current selection.
                earTagCode.setText("");
                pedigreeTv.setText("");
                queriedSheepCode = null;
                queriedPedigree = null;
                loadRamPedigrees();
                // The host refresh runs only when the fragment sits in
                // PedigreeQueryLeftRightActivity; under any other host it is skipped.
                if (getActivity() instanceof PedigreeQueryLeftRightActivity) {
                    ((PedigreeQueryLeftRightActivity) getActivity()).refreshPedigreeSheep();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void bindPedigreeWithFold(String pedigree, String foldId) {
        HttpMethods.getInstance().bindPedigreeWithFold(pedigree, foldId, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // On success, only the host's fold list is refreshed; the ram and ewe grids here
                // are not reloaded.
                showToast("绑定成功");
                if (getActivity() instanceof PedigreeQueryLeftRightActivity) {
                    ((PedigreeQueryLeftRightActivity) getActivity()).refreshFoldPedigrees();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
