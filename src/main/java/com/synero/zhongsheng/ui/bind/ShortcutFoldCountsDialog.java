/*
 * Shows a dialog where the user builds a list of rows, each one a fold picked through
 * SelectSheepShedDilaog together with a sheep count. The rows live in foldList as
 * SelectFoldDialogBean objects. The RecyclerView adapter displays them, and each row's picker and
 * text watcher write the user's input straight back into that row's bean. The dialog neither
 * checks nor returns the list: confirm only calls onConfirm, and the listener reads the rows
 * through getFoldList. The dialog starts with one blank row, and the add button appends more.
 */
package com.synero.zhongsheng.ui.bind;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.SelectFoldDialogBean;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ShortcutFoldCountsDialog extends BaseDialogFragment {
    @BindView(R.id.dialog_add_material_title)
    TextView dialogAddMaterialTitle;
    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;
    @BindView(R.id.shortcut_fold_count_recyclerview)
    RecyclerView shortcutFoldCountRecyclerview;
    @BindView(R.id.add_fold_count)
    ImageButton addFoldCount;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;


    private Unbinder binder;
    private OnCLickDilaogListener listener;

    private int foldTypeCode = -1;
    /**
     * The list outlives the view. onCreateView appends a blank row each time it runs, so a
     * recreated view shows the earlier rows plus one more.
     */
    private List<SelectFoldDialogBean> foldList = new ArrayList<>();
    /**
     * Created in onCreateView, so onResume and the add button depend on the view having been
     * created first.
     */
    private ShortSelectFoldAdapter adapter;


    @OnClick(R.id.left_tv_cancle)
    public void cancel() {
        dismiss();
    }

    /**
     * Only tells the listener. It neither dismisses nor reads foldList, so the listener decides
     * both and reads the rows through getFoldList.
     */
    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public int getContentViewId() {
        return 0;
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
    public int getLayoutId() {
        return R.layout.shortcut_fold_count_dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binder = ButterKnife.bind(this, view);

        // The title gets 85% of the screen width and the content area half the screen height, for
        // example 918 px and 960 px on a 1080 x 1920 screen.
        LinearLayout.LayoutParams titlelayoutParams = (LinearLayout.LayoutParams) dialogAddMaterialTitle.getLayoutParams();
        titlelayoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.85);
        dialogAddMaterialTitle.setLayoutParams(titlelayoutParams);


        ViewGroup.LayoutParams contentlayoutParams = contentLayout.getLayoutParams();
        contentlayoutParams.height = (int) (ScreenUtil.getScreenHeight(context.getApplicationContext()) * 0.5);
        contentLayout.setLayoutParams(contentlayoutParams);


        dialogAddMaterialTitle.setText("出售数量记录");
        SelectFoldDialogBean selectFoldDialogBean = new SelectFoldDialogBean();
        foldList.add(selectFoldDialogBean);

        adapter = new ShortSelectFoldAdapter();
        shortcutFoldCountRecyclerview.setAdapter(adapter);
        shortcutFoldCountRecyclerview.setLayoutManager(new LinearLayoutManager(context));


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Rebinds every row, so the rows show the current values in their beans.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    public void setListener(OnCLickDilaogListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, not a copy: later edits by the user still appear in it, and any
     * change the caller makes also changes the dialog's rows.
     */
    public List<SelectFoldDialogBean> getFoldList() {
        return foldList;
    }

    /**
     * 对话框回调
     */
    public interface OnCLickDilaogListener {
        void onConfirm();

        /**
         * Called on every close, including after cancel.
         */
        void onDismiss();
    }

    @OnClick(R.id.add_fold_count)
    public void onViewClicked() {
        // Appends a blank row. notifyDataSetChanged then rebinds all rows, including the new one.
        SelectFoldDialogBean selectFoldDialogBean = new SelectFoldDialogBean();
        foldList.add(selectFoldDialogBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds each row from the bean at its position in foldList. Every bind redraws the row from
     * its bean, so the beans hold all of the row state.
     */
    public class ShortSelectFoldAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            return foldList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates ViewHodler instances.
            ViewHodler viewHodler = (ViewHodler) holder;

            final SelectFoldDialogBean selectFoldDialogBean = foldList.get(position);
            // The shed name is shown before the fold name, for example shed "A" with fold "3"
            // gives "A3". The text is cleared unless both parts are non-empty.
            if (!TextUtils.isEmpty(selectFoldDialogBean.getFoldStr()) && !TextUtils.isEmpty(selectFoldDialogBean.getShedStr())) {
                viewHodler.sheepFoldContent.setText(selectFoldDialogBean.getShedStr() + selectFoldDialogBean.getFoldStr());
            } else {
                viewHodler.sheepFoldContent.setText("");
            }
            // each row keeps its own shed picker so a selection updates the row that was clicked
            final SelectSheepShedDilaog sheepShedDialog = new SelectSheepShedDilaog();
            Bundle b = new Bundle();
            b.putInt("foldTypeCode", foldTypeCode);
            sheepShedDialog.setShedTextView(viewHodler.sheepFoldContent);
            viewHodler.selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sheepShedDialog.show(getChildFragmentManager(), "selectShed");
                }
            });
            // The picker's callback writes the picked fold into this row's bean and rebinds. The
            // rebind redraws the row text through the shed-plus-fold rule above.
            sheepShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
                @Override
                public void onCliclItemFoldListen(Fold fold) {
                    selectFoldDialogBean.setFoldId(fold.getFoldId());
                    selectFoldDialogBean.setFoldStr(fold.getFoldName());
                    selectFoldDialogBean.setShedStr(fold.getShedName());
                    notifyDataSetChanged();
                }
            });
            // A recycled holder still carries the watcher from the row it showed before. That
            // watcher is removed first, so the setText below does not write this row's count into
            // the other row's bean.
            if (viewHodler.countWatcher != null) {
                viewHodler.sheepsCountEt.removeTextChangedListener(viewHodler.countWatcher);
            }
            // An unset count reads as 0, so it shows the empty field with its hint.
            int sheepCounts = selectFoldDialogBean.getSheepCounts();
            viewHodler.sheepsCountEt.setText(sheepCounts == 0 ? "" : String.valueOf(sheepCounts));
            // The new watcher captures this position's bean, so typing updates only that bean.
            viewHodler.countWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Empty text keeps the previous count. Text that is not an int, such as
                    // "3000000000", also keeps the previous count.
                    if (!TextUtils.isEmpty(editable.toString())) {
                        try {
                            selectFoldDialogBean.setSheepCounts(Integer.valueOf(editable.toString()));
                        } catch (NumberFormatException e) {
                            // keep the previous count
                        }
                    }
                }
            };
            // Added after setText, so the text set during binding is not read back as user input.
            viewHodler.sheepsCountEt.addTextChangedListener(viewHodler.countWatcher);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated with attachToRoot false, because RecyclerView attaches the row views
            // itself.
            return new ViewHodler(LayoutInflater.from(context).inflate(R.layout.item_shortcut_fold_count, viewGroup, false));
        }

        class ViewHodler extends RecyclerView.ViewHolder {
            @BindView(R.id.sheep_fold_content)
            TextView sheepFoldContent;
            @BindView(R.id.select_shed_fold_layout)
            LinearLayout selectShedFoldLayout;
            @BindView(R.id.sheeps_count_et)
            EditText sheepsCountEt;
            @BindView(R.id.loacation_sheeps_count)
            LinearLayout loacationSheepsCount;
            /**
             * The watcher currently attached to sheepsCountEt, kept so the next bind can remove
             * it. It is null until the first bind.
             */
            TextWatcher countWatcher;

            public ViewHodler(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }


}
