/*
 * Collects details of a ram and submits them to the server through HttpMethods. The checked button
 * in stateRamCanCollectSemen picks one of two paths: trail_rb sends only the ear tag, and breed_rb
 * also sends quality, a semen-collection code, a breeding-way code and the chosen pedigree code.
 * initComponent wires listeners that show or hide the quality, collection, breeding-way and
 * pedigree sections to match these choices. initData requests the pedigree list, which fills
 * pedigreeGp with one radio button per code. selectedPedigree is state shared between the pedigree
 * listener that writes it and submitBreedingRam that reads it.
 */
package com.synero.zhongsheng.ui.breedingram;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.CanCollectSemen;
import com.synero.zhongsheng.constant.RamQuality;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Pedigree;
import com.synero.zhongsheng.model.PedigreeBeanResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.FlowRadioGroup;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Description 输入种公羊信息
 */
public class InputBreedingRamInfoActivity extends AbstractNFCActivity {

    /**
     * Supplies the ear tag for both submission paths; it is filled by typing or by onNfcTagRead.
     */
    @BindView(R.id.input_ram_ear_tag)
    EarTagPickerView earTagPickerView;

    @BindView(R.id.input_ram_quality)
    RadioGroup rgQuality;

    /**
     * Shown only for breeding rams whose breeding way involves artificial insemination; unless its
     * yes button is checked, submitBreedingRam sends the NO code.
     */
    @BindView(R.id.input_ram_can_collect_semen)
    RadioGroup rgCanCollect;

    @BindView(R.id.input_ram_btn_submit)
    Button btnSubmit;

    @BindView(R.id.breed_rb)
    RadioButton breedRb;
    @BindView(R.id.trail_rb)
    RadioButton trailRb;
    /**
     * Chooses between the trial path (trail_rb) and the breeding path (breed_rb); its listener and
     * the submit button both branch on its checked id.
     */
    @BindView(R.id.state_ram_can_collect_semen)
    RadioGroup stateRamCanCollectSemen;
    @BindView(R.id.natural_breed)
    RadioButton naturalBreed;
    @BindView(R.id.artificial_breed)
    RadioButton artificialBreed;
    @BindView(R.id.breeding_way_layout)
    RadioGroup breedingWayLayout;
    /**
     * Holds one radio button per pedigree code, added at runtime by loadPedigreeList with
     * generated ids.
     */
    @BindView(R.id.pedigree_gp)
    FlowRadioGroup pedigreeGp;
    @BindView(R.id.pedigree_layout)
    LinearLayout pedigreeLayout;
    /**
     * Text of the last checked pedigree button, set by the pedigreeGp listener; it stays null
     * until the user checks one, and is then sent as null.
     */
    private String selectedPedigree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every @BindView field from this activity's views; until this line those fields
        // are null.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_input_breeding_ram_info;
    }

    @Override
    public void initComponent() {
        stateRamCanCollectSemen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = stateRamCanCollectSemen.getCheckedRadioButtonId();
                // Reads the group's current check; an id other than the two ram types, such as -1
                // after a clear, leaves every visibility as it was.
                switch (id){
                    case R.id.trail_rb: //试情公羊
                        // A trial ram needs only its ear tag, so all four breeding-only sections
                        // are hidden.
                        pedigreeLayout.setVisibility(View.GONE);
                        rgQuality.setVisibility(View.GONE);
                        rgCanCollect.setVisibility(View.GONE);
                        breedingWayLayout.setVisibility(View.GONE);
                        break;

                    case R.id.breed_rb: //育种公羊
                        // Restores all four breeding sections; rgCanCollect is then adjusted again
                        // by the breeding-way listener on its next change.
                        rgQuality.setVisibility(View.VISIBLE);
                        rgCanCollect.setVisibility(View.VISIBLE);
                        breedingWayLayout.setVisibility(View.VISIBLE);
                        pedigreeLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = stateRamCanCollectSemen.getCheckedRadioButtonId();
                // With neither ram type checked, a click does nothing and shows no message.
                switch (id){
                    case R.id.trail_rb: //试情公羊
                        submitTrailRam();
                        break;
                    case R.id.breed_rb: //育种公羊
                        submitBreedingRam();
                        break;
                }


            }
        });

        pedigreeGp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id maps back to one of the buttons built in loadPedigreeList, whose
                // text is the pedigree code, so that code becomes selectedPedigree.
                int index = pedigreeGp.getCheckedRadioButtonId();

                RadioButton rb = (RadioButton) pedigreeGp.findViewById(index);
                selectedPedigree = rb.getText().toString();
            }
        });

         breedingWayLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Semen collection only matters when artificial insemination is involved: natural
                // breeding hides the yes/no group, while the artificial and combined choices show
                // it.
                switch (checkedId) {
                    case R.id.natural_breed:
                        if (rgCanCollect != null) {
                            rgCanCollect.setVisibility(View.GONE);
                        }
                        break;

                    case R.id.artificial_breed:
                    case R.id.natual_plus_artificial_second:
                        if (rgCanCollect != null) {
                            rgCanCollect.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });

    }

    private void submitTrailRam(){
        String earTag = earTagPickerView.getTagString();

        // A blank tag stops the submit with a prompt before any request is made.
        if (StringUtils.isBlank(earTag)) {
            showToast("请输入耳标");
            return;
        }


        // Sends only the ear tag; the outcome is reported as a toast, using the server's message
        // on failure.
        HttpMethods.getInstance().inputTrialRamMessage(earTag, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String response) {
                showToast("提交成功");
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }


    private void submitBreedingRam() {
        final String earTag = earTagPickerView.getTagString();

        if (StringUtils.isBlank(earTag)) {
            showToast("请输入耳标");
            return;
        }

        CanCollectSemen canCollectSemen;
        // Anything but the yes button, including no selection or a hidden group, maps to
        // CanCollectSemen.NO.
        if (rgCanCollect.getCheckedRadioButtonId() == R.id.input_ram_can_collect_semen_yes) {
            canCollectSemen = CanCollectSemen.YES;
        } else {
            canCollectSemen = CanCollectSemen.NO;
        }

        Byte can = canCollectSemen.getCode();

        RamQuality quality;
        // An unchecked quality falls through to default, so SECOND is sent when the user picks
        // nothing.
        switch (rgQuality.getCheckedRadioButtonId()) {
            case R.id.input_ram_quality_first:
                quality = RamQuality.FIRST;
                break;

            case R.id.input_ram_quality_super:
                quality = RamQuality.SUPER;
                break;

            default:
                quality = RamQuality.SECOND;
                break;
        }
        Byte q = quality.getCode();
        Byte breedingWay = null;
//配种方式 0：本交配种  1：人工授精  3：本交配种&人工授精
        switch (breedingWayLayout.getCheckedRadioButtonId()){
            case R.id.natural_breed:
                breedingWay = 0;//：本交配种
                if (rgCanCollect!=null){
                    rgCanCollect.setVisibility(View.GONE);
                }
                break;
            case R.id.artificial_breed:
                breedingWay = 1; //人工授精
                if (rgCanCollect!=null){
                    rgCanCollect.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.natual_plus_artificial_second:
                breedingWay = 3; //本交配种&人工授精
                if (rgCanCollect!=null){
                    rgCanCollect.setVisibility(View.VISIBLE);
                }
                break;
        }

        // breedingWay is the only breeding field that blocks submission when unselected, because
        // no default code is chosen for it.
        if (breedingWay==null){
            showToast("配种方式不能为空！");
            return;
        }


        // Sends the tag with quality code q, collection code can, breedingWay and
        // selectedPedigree; the leading argument is passed as null.
        HttpMethods.getInstance().inputRamMessage(null, earTag, q, can,breedingWay,selectedPedigree, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String response) {
                showToast("提交成功");
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

        // Pedigree buttons must exist before the user can choose one, so the list is requested as
        // soon as data loading starts.
        loadPedigreeList();
    }

    private void loadPedigreeList() {

        HttpMethods.getInstance().getPedigreeList(new ProgressSubscriber<>(new SubscriberOnNextListener<PedigreeBeanResult>() {
            @Override
            public void onNext(PedigreeBeanResult ram) {
                // A missing result or list leaves pedigreeGp empty, so selectedPedigree stays
                // null.
                if (ram ==null || ram == null || ram.getPedigreeList()==null){
                    return;
                }
                // Copies into a new list so sorting does not reorder the list held by the result.
                List<Pedigree> pedigrees = new ArrayList<>();
                pedigrees.addAll(ram.getPedigreeList());

                // Orders by pedigree code with compareTo; for example, codes B2, A1 and A10 become
                // A1, A10, B2 in string order.
                Collections.sort(pedigrees, new Comparator<Pedigree>() {
                    @Override
                    public int compare(Pedigree o1, Pedigree o2) {
                        return o1.getPedigreeCode().compareTo(o2.getPedigreeCode());
                    }
                });

                for (int i = 0; i < pedigrees.size(); i++) {
                    Pedigree pedigree = pedigrees.get(i);
                    RadioButton rb = new RadioButton(context);
                    // A generated id lets the group track the check and lets the pedigree listener
                    // find this button with findViewById.
                    rb.setId(View.generateViewId());
                    rb.setTag(pedigree.getPedigreeCode());
                    rb.setText(pedigree.getPedigreeCode());
                    pedigreeGp.addView(rb);
                }

            }

            // On failure nothing is shown and the pedigree group stays empty.
            @Override
            public void onError(ApiException e) {

            }
        }, context, false));

    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);

        // A failed read clears the tag field rather than keeping an older value.
        earTagPickerView.setTagString(success ? sheepCode : "");
    }
}
