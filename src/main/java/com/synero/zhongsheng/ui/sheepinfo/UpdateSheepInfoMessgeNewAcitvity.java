/*
 * Edits an existing sheep's record on an NFC-capable screen. A tag read or a typed main ear tag
 * runs refreshByEarTag, which toggles the parity row and calls loadSheepMessage to fill the form
 * and store sheepId and categoryId. The gender, parity, variety, birth date, area and
 * replacement-tag widgets then change fields that submit reads back. The submit button only opens
 * a confirm dialog, and its right button runs submit, which validates input and sends updateSheep.
 * An empty reply resets the form for the next sheep. initComponent uses varietiesDialog and
 * tipDialog, which initUI creates, so initUI must have run first.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepVarietiesDilaog;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * 修改羊只信息
 */
public class UpdateSheepInfoMessgeNewAcitvity extends AbstractNFCActivity {
    /**
     * Reading or typing the main tag looks that sheep up and fills the
     * form. Submit sends the edits keyed by the main tag and the sheepId from that lookup.
     */
    @BindView(R.id.isi_ear_tag)
    EarTagView earTagView;
    /**
     * Optional replacement tag: submit sends its text as the new tag, or null when it is blank.
     */
    @BindView(R.id.usi_new_ear_tag)
    EarTagView earTagViewNew;
    @BindView(R.id.isi_p_ram_ear_tag)
    EarTagView etvPRam;

    @BindView(R.id.isi_p_ewe_ear_tag)
    EarTagView etvPEwe;
    //羊品种
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.isi_gender_ram)
    RadioButton isiGenderRam;
    @BindView(R.id.isi_gender_ewe)
    RadioButton isiGenderEwe;
    @BindView(R.id.isi_gender)
    RadioGroup rgGender;
    @BindView(R.id.minus_iv)
    ImageView minusIv;
    @BindView(R.id.parity_content)
    TextView parityContent;
    @BindView(R.id.plus_iv)
    ImageView plusIv;
    /**
     * Parity row, shown by updateParityVisibility for every gender choice except ram.
     */
    @BindView(R.id.parity_layout)
    LinearLayout parityLayout;
    @BindView(R.id.isi_source_self)
    RadioButton isiSourceSelf;
    @BindView(R.id.isi_source_buy)
    RadioButton isiSourceBuy;
    @BindView(R.id.isi_source_foreign)
    RadioButton isiSourceForeign;
    @BindView(R.id.isi_source)
    RadioGroup isiSource;
    @BindView(R.id.isi_fold)
    Spinner isiFold;
    @BindView(R.id.isi_birth_weight)
    EditText etBirthWeight;
    @BindView(R.id.sell_next_time)
    TextView sellNextTime;
    @BindView(R.id.treat_next_time_alyout)
    LinearLayout treatNextTimeAlyout;
    @BindView(R.id.isi_btn_birthday)
    Button isiBtnBirthday;
    @BindView(R.id.product_area_et)
    EditText productAreaEt;
    @BindView(R.id.isi_btn_submit)
    Button btnSubmit;
    /**
     * Epoch milliseconds at local midnight of the chosen birth date; this is the value submit
     * sends, not birthDate.
     */
    private long birthTime;
    //返回的详情
    private String sheepId;
    /**
     * Category loaded with the sheep. It is used only when no variety has been picked in the
     * dialog since the sheep was loaded.
     */
    private String categoryId;
    private String producingArea;
    private SelectSheepVarietiesDilaog varietiesDialog;
    private FarmCategory pickedCategory;
    private Date birthDate;
    /**
     * Count shown in parityContent; the minus button keeps it at zero or above, and a lookup
     * overwrites it with the stored produce count.
     */
    private int parityCount = 0;
    /**
     * Parity actually submitted, parsed from parityContent's text when submit runs.
     */
    private int parityInput;
    private int lastProduceCount;
    private Byte gender;
    private ConfirmTipBoxDialog tipDialog;

    /**
     * The text is rewritten even at zero, so repeated presses keep showing "0" instead of going
     * negative.
     */
    @OnClick(R.id.minus_iv)
    public void minusClick() {
        //减号
        if (parityCount > 0) {
            parityCount--;
        }
        parityContent.setText(parityCount + "");
    }

    /**
     * There is no upper bound; each press adds one and refreshes the label.
     */
    @OnClick(R.id.plus_iv)
    public void plusClick() {
        //加号
        parityCount++;
        parityContent.setText(parityCount + "");
    }

    /**
     * The dialog is created in initUI; a picked item comes back through the listener set in
     * initComponent.
     */
    @OnClick(R.id.select_varieties_layout)
    public void selectVarietiesData() {
        //选择品种
        varietiesDialog.show(getSupportFragmentManager(), "selectVarieties");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding finds views in the content view by id, so the layout must already be set; it
        // also attaches the minus, plus and variety click handlers.
        ButterKnife.bind(this);
    }

    /**
     * Failed reads are ignored and the current tag is kept.
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            // Only the code string goes into the main tag view; the sheepId passed with the read
            // is not stored, since sheepId comes from the server lookup.
            earTagView.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.update_sheep_info_messge;
    }


    @Override
    public void initUI() {
        setTitle(ApiPermission.UPDATE_MESSGE_INFO.getDisplayName());
        // Truncating to the day drops the time, so a 14:35 clock becomes 00:00 of the same date
        // and birthTime always marks a whole day.
        Calendar now = Calendar.getInstance();
        now = DateUtils.truncate(now, Calendar.DAY_OF_MONTH);
        birthDate = now.getTime();
        birthTime = birthDate.getTime();
        sellNextTime.setText(DateFormatUtils.format(birthDate, "yyyy-MM-dd"));
        // The picker opens on the day initUI ran; its month is zero-based like Calendar.MONTH, so
        // it is passed and read back unchanged.
        DatePickerDialog datePickerShipinDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The calendar starts at the current time, so the truncate below clears the hours
                // to match the midnight value set on open.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar = DateUtils.truncate(calendar, Calendar.DAY_OF_MONTH);
                birthDate = calendar.getTime();
                birthTime = birthDate.getTime();
                sellNextTime.setText(DateFormatUtils.format(birthDate, "yyyy-MM-dd"));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        // The date label acts as the button that opens the picker.
        sellNextTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerShipinDialog.show();
            }
        });
        varietiesDialog = new SelectSheepVarietiesDilaog();
        // The dialog is given the label so it can show the chosen variety there.
        varietiesDialog.setCategoryTextView(sheepVarietiesContent);
        tipDialog = new ConfirmTipBoxDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponent() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting is a two-step action; only the confirm dialog's right button reaches
                // submit.
                tipDialog.setContent("您是否确认，修改此羊只信息？");
                tipDialog.show(getSupportFragmentManager(), "tipStart");

            }
        });
        // Parent tag views only refresh parity visibility. They do not look up a sheep or
        // replace sheepId.
        etvPRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                updateParityVisibility(rgGender.getCheckedRadioButtonId());
            }
        });
        earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // Every change of the main tag reloads the form, using the tag's string form.
                refreshByEarTag(earTagView.getEarTag().toString());

            }
        });
        etvPEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                updateParityVisibility(rgGender.getCheckedRadioButtonId());

            }
        });
        varietiesDialog.setOnItemClickListen(new SelectSheepVarietiesDilaog.OnItemClickListen() {
            @Override
            public void onItemClick(FarmCategory category) {
                varietiesDialog.dismiss();
                // A pick overrides the loaded categoryId at submit until the next lookup or a
                // successful save clears it.
                pickedCategory = category;
                sheepVarietiesContent.setText(category.getCategoryName());
                sheepVarietiesContent.setTextColor(Color.BLACK);
                // A blank category id stops here, but the label and pickedCategory have already
                // been updated.
                if (StringUtils.isBlank(category.getCategoryId()))
                    return;
                int genderId = rgGender.getCheckedRadioButtonId();
                SheepGender g = genderId == R.id.isi_gender_ram ? SheepGender.RAM : SheepGender.EWE;
            }
        });
        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Parity visibility follows the new gender at once, before the category check
                // below.
                updateParityVisibility(rgGender.getCheckedRadioButtonId());
                // This local shadows the field and reads the dialog's own selection, not the
                // loaded category.
                String categoryId = "";
                if (varietiesDialog != null) {
                    FarmCategory category = varietiesDialog.getCategory();
                    if (category != null)
                        categoryId = category.getCategoryId();
                }
                if (StringUtils.isBlank(categoryId))
                    return;
                int genderId = rgGender.getCheckedRadioButtonId();
                SheepGender g = genderId == R.id.isi_gender_ram ? SheepGender.RAM : SheepGender.EWE;
            }
        });

        tipDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                tipDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // The dialog is closed before the request starts.
                tipDialog.dismiss();
                submit();
            }
        });
    }

    /**
     * Validation runs in a fixed order (main tag, sheepId, category), and each failure shows a
     * message and returns before any network call. Gender is RAM only when the ram button is
     * checked; any other state, including none checked, is sent as EWE.
     */
    private void submit() {
        String earTag = earTagView.getEarTag().toString();
        if (StringUtils.isBlank(earTag)) {
            showToast("请输入耳标或使用读卡器读取耳标");
            return;
        }

        // sheepId is empty until a lookup returns a sheep, so this blocks saving a tag that was
        // typed but never found.
        if (TextUtils.isEmpty(sheepId)) {
            ToastUtils.showToast(context.getApplicationContext(), "sheepId不能为空");
            return;
        }

        SheepGender gender = rgGender.getCheckedRadioButtonId()
                == R.id.isi_gender_ram ? SheepGender.RAM : SheepGender.EWE;

        // The label is only set by the buttons and the lookup, so it holds digits; empty text is
        // sent as zero.
        if (TextUtils.isEmpty(parityContent.getText().toString())) {
            parityInput = 0;
        } else {
            parityInput = Integer.parseInt(parityContent.getText().toString());
        }

        // initUI sets birthTime to today, so this fallback only applies if a loaded value of zero
        // got through.
        if (birthTime == 0) {
            birthTime = System.currentTimeMillis();
        }

        String categoryId;
        // A category picked in the dialog wins over the loaded one: loaded "A" then picked "B"
        // sends "B"; with no pick, "A" is sent.
        FarmCategory category = pickedCategory;
        if (category != null) {
            categoryId = category.getCategoryId();
        } else {
            categoryId = this.categoryId;
        }
        if (StringUtils.isBlank(categoryId)) {
            showToast("请选择羊品种");
            return;
        }
        String area = productAreaEt.getText().toString();

        String newEarTag = earTagViewNew.getEarTag().toString();

        // A blank replacement tag becomes null, so no new tag is requested.
        if (StringUtils.isBlank(newEarTag)) {
            newEarTag = null;
        }

        HttpMethods.getInstance().updateSheep(earTag, sheepId, newEarTag, categoryId, null, null, null,
                null, null, null
                , null, null, null, birthTime,
                null, gender.getCode(), parityInput, null, area, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {

                        // Only an empty reply counts as success; a non-empty reply leaves the form
                        // as it is and shows nothing. On success the form resets tag, parity, ids,
                        // variety, area, new tag and birth date to today, but not the gender
                        // choice.
                        if (TextUtils.isEmpty(s)) {
                            showToast("成功修改");
                            earTagView.setEarTag(EarTag.fromString(""));
                            parityContent.setText("0");
                            parityCount = 0;
                            sheepId = "";
                            UpdateSheepInfoMessgeNewAcitvity.this.categoryId = "";
                            pickedCategory = null;
                            sheepVarietiesContent.setText("请选择");
                            productAreaEt.setText("");
                            earTagViewNew.setEarTag(EarTag.fromString(""));
                            birthDate = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
                            birthTime = birthDate.getTime();
                            sellNextTime.setText(DateFormatUtils.format(birthDate, "yyyy-MM-dd"));

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The server's error text is appended to the failure prefix.
                        showToast("修改失败：" + e.message);
                    }
                }, context));
    }


    private void loadSheepMessage(String earTag) {
        // Clearing the id first means a lookup that fails or finds no sheep leaves submit blocked
        // by its sheepId check.
        sheepId = "";
        HttpMethods.getInstance().getSimpleSheepMessageByCode(earTag, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult sheepMessageResult) {

                SheepMessageResult.SheepMessageVo sheepMessageVo = sheepMessageResult.getSheepMessageVo();
                // Fields missing from the reply keep whatever the form showed before, for example
                // the previous sheep's area.
                if (sheepMessageVo != null) {

                    if (!TextUtils.isEmpty(sheepMessageVo.getSheepCategoryName())) {
                        sheepVarietiesContent.setText(sheepMessageVo.getSheepCategoryName());
                    }

                    // Both ids are assigned even when the reply holds null, and clearing
                    // pickedCategory lets the loaded category be used until a new pick.
                    categoryId = sheepMessageVo.getSheepCategoryId();
                    sheepId = sheepMessageVo.getSheepId();
                    pickedCategory = null;

                    if (sheepMessageVo.getGender() != null) {
                        // Gender code 0 checks ewe and any other code checks ram, which also fires
                        // the gender listener and updates parity visibility.
                        RadioButton genderButton = sheepMessageVo.getGender() == 0 ? isiGenderEwe
                                : isiGenderRam;
                        genderButton.setChecked(true);
                        gender = sheepMessageVo.getGender();


                    }

                    if (sheepMessageVo.getProduceCount() != null) {
                        // Both the live counter and lastProduceCount take the stored count, so the
                        // buttons step from the sheep's current value.
                        parityCount = sheepMessageVo.getProduceCount();
                        lastProduceCount = sheepMessageVo.getProduceCount();
                        parityContent.setText(sheepMessageVo.getProduceCount() + "");
                    }

                    if (!TextUtils.isEmpty(sheepMessageVo.getProducingArea())) {
                        producingArea = sheepMessageVo.getProducingArea();
                        productAreaEt.setText(sheepMessageVo.getProducingArea());
                    }

                    // A zero birth time keeps the date already shown.
                    if (sheepMessageVo.getBirthTime() != 0) {
                        birthTime = sheepMessageVo.getBirthTime();
                        sellNextTime.setText(DateFormatUtils.format(sheepMessageVo.getBirthTime(), "yyyy-MM-dd"));
                    }

                } else {
                    showToast("没有这只羊");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }


    /**
     * Parity visibility is refreshed even for a blank tag, while the lookup runs only for a
     * non-blank one.
     */
    private void refreshByEarTag(String earTag) {
        if (rgGender != null) {
            updateParityVisibility(rgGender.getCheckedRadioButtonId());
        }
        if (StringUtils.isBlank(earTag)) {
            return;
        }
        loadSheepMessage(earTag);
    }

    /**
     * Any id other than ram shows the row, so no selection (-1) counts like ewe.
     */
    private void updateParityVisibility(int genderCheckedId) {
        if (genderCheckedId != R.id.isi_gender_ram) {
            parityLayout.setVisibility(View.VISIBLE);
        } else {
            parityLayout.setVisibility(View.GONE);
        }
    }
}
