/*
 * Shows an Excel model in an ExcelPanel through a CustomLeftWidthMoreAdapter, or an empty-state
 * layout when there are no cells. Header choice and category travel in the arguments bundle and
 * are read in initUI, where the adapter is built with header and footer off. sendExcelMessage
 * posts the model to a Handler that sets visibility, loads the adapter and enables header and
 * footer; clicks reach an optional listener as the view's tag.
 */
package com.synero.zhongsheng.base.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.base.model.Excel;
import com.synero.zhongsheng.view.excelview.CustomLeftWidthMoreAdapter;
import com.synero.zhongsheng.view.excelview.ExcelPanel;
import com.junmu.zy.R;

public class ExcelLeftWidthFragment extends BaseFragment implements ExcelPanel.OnLoadMoreListener {
    private ExcelPanel contentPanel;
    private CustomLeftWidthMoreAdapter adapter;
    private OnItemClickListner itemClickListener;
    private boolean loading;
    private boolean showHeader;
    Unbinder unbinder3;
    private String category;


    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    /**
     * Android re-instantiates fragments through this public no-argument constructor; the values
     * then come back from the saved arguments bundle.
     */
    public ExcelLeftWidthFragment() {
    }

    /**
     * showHeader and category arrive through this constructor. They are kept in the fragment's
     * arguments bundle, so a fragment the system recreates reads them back in initUI.
     */
    @SuppressLint("ValidFragment")
    public ExcelLeftWidthFragment(boolean showHeader, String category) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("showHeader", showHeader);
        arguments.putString("category", category);
        setArguments(arguments);
    }

    public void sendExcelMessage(Excel excel, boolean isRefresh) {
        Message message = new Message();
        // 1 marks a refresh and 2 anything else; the model is handled about one second later on
        // the handler's looper.
        message.arg1 = isRefresh ? 1 : 2;
        message.obj = excel;
        handler.sendMessageDelayed(message, 1000);
    }

    public void setOnItemClickListener(OnItemClickListner onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }


    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Expects an Integer tag; a missing tag breaks unboxing and any other type breaks the
            // cast.
            int index = (int) v.getTag();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(index);
            }
        }
    };


    @Override
    public int getContentViewId() {
        return R.layout.excel_width_fragment;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        contentPanel = (ExcelPanel) contentView.findViewById(R.id.content_container);
        contentPanel.setLoadMoreEnabled(true);
        // With no arguments, as after the no-argument constructor, showHeader stays false and
        // category null; a bundle lacking the keys gives the same values.
        Bundle arguments = getArguments();
        if (arguments != null) {
            showHeader = arguments.getBoolean("showHeader");
            category = arguments.getString("category");
        }
        adapter = new CustomLeftWidthMoreAdapter(context, clickListener, showHeader, category);
        contentPanel.setAdapter(adapter);
        contentPanel.setOnLoadMoreListener(this);
        // Header and footer stay off until the first data message enables them.
        adapter.disableHeader();
        adapter.disableFooter();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Built on the looper of the constructing thread; it uses adapter without a null check, so no
     * message may be handled before initUI.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            loading = false;
            Excel excel = (Excel) msg.obj;
            int arg = msg.arg1;

            // Null or zero-size cells mean empty, so the empty layout is shown and the panel
            // hidden, otherwise the reverse; the adapter is loaded in both cases.
            if (excel.getCells() == null || excel.getCells().size() == 0) {
                // publicEmptyLayout becomes null after unbind in onDestroyView, so these checks
                // let a late message skip the view changes.
                if (publicEmptyLayout != null)
                    publicEmptyLayout.setVisibility(View.VISIBLE);
                if (contentPanel != null)
                    contentPanel.setVisibility(View.GONE);
            } else {
                if (publicEmptyLayout != null)
                    publicEmptyLayout.setVisibility(View.GONE);
                if (contentPanel != null)
                    contentPanel.setVisibility(View.VISIBLE);
            }
            adapter.setAllData(excel.getRowTitles(), excel.getColTitles(), excel.getCells());
            adapter.enableHeader();
            adapter.enableFooter();

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder3 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws on a second call, so this pairs with exactly one bind in onCreateView.
        unbinder3.unbind();
    }

    public interface OnItemClickListner {
        void onItemClick(int position);
    }
}
