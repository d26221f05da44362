/*
 * Renders exception records as rows, one per ExceptionInData, with the row format chosen once by
 * the displayType given to the constructor. onBindViewHolder clears the left text and the lamb
 * grid, then switches on displayType. Types 1, 3 and 4 build dated event lines. Types 2 and 5 show
 * the lambing date plus lamb ear-tag views. Types 6 and 7 put stillbirth or delivery counts in the
 * right text. addEarTagViews fills the holder's GridLayout, and ButterKnife binds the holder
 * fields through the companion binding class.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.exceptionsheep.model.ExceptionInData;
import com.synero.zhongsheng.ui.exceptionsheep.model.ExceptionLamb;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class ExceptionInLayerRecyclerviewAdapter extends RecyclerView.Adapter<ExceptionInLayerRecyclerviewAdapter.ViewHolder> {

    /**
     * Picks the switch branch used for every row and does not change after construction. Values 1
     * to 7 have branches; any other value leaves each row with only the cleared left text and an
     * empty grid.
     */
    private int displayType = 0;

    public ExceptionInLayerRecyclerviewAdapter(int displayType, List<ExceptionInData> exceptionDatas, Context context) {
        this.exceptionDatas = exceptionDatas;
        this.context = context;
        this.displayType = displayType;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is kept by reference. getItemCount treats null as empty, but onBindViewHolder
     * indexes into it directly.
     */
    private List<ExceptionInData> exceptionDatas;
    private Context context;
    private LayoutInflater inflater;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_in_layer_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final int position = holder.getAdapterPosition();
        final ExceptionInData data = exceptionDatas.get(position);
        String type = data.getTypeStr();
        // Recycled holders keep their earlier content, so the left text is cleared and the grid
        // emptied before each bind; without removeAllViews, ear-tag views from earlier rows would
        // pile up. The right and exception texts are not reset here, so branches that skip them
        // show whatever the layout or a previous bind left.
        holder.leftTv.setText("");
        holder.weakLayout.removeAllViews();
        StringBuffer sb = new StringBuffer();
        switch (displayType) {
            // The weaning line and the mating lines appear only when the main date exists; a null
            // date shows just the type label with the unknown marker. Example: date D and list
            // [M1, null] give 断奶：D, 配种：M1 and 配种：未知 on separate lines, and the weaning line always
            // ends in a newline.
            case 1 :

                if (data.getDate() == null) {
                    sb.append(type + "：未知");
                }else{
                    if(data.getDate()!=null){
                        sb.append("断奶：" + DateFormatUtils.format(data.getDate().getTime(), "yyy-MM-dd"));
                        sb.append("\n");
                    }
                    if (data.getOtherDateList() != null) {
                        for (Date time : data.getOtherDateList()) {
                            if (time == null) {
                                sb.append("配种：未知");
                            } else {
                                sb.append("配种：" + DateFormatUtils.format(time.getTime(), "yyy-MM-dd"));
                            }
                            // A newline follows every entry except the last, which is found by
                            // comparing indexOf with size minus 1. indexOf returns the first equal
                            // entry, so when the last entry repeats an earlier date, or both are
                            // null, the last one also gets a newline.
                            if (data.getOtherDateList().indexOf(time) != data.getOtherDateList().size() - 1) {
                                sb.append("\n");
                            }
                        }
                    }

                }
                holder.leftTv.setText(sb.toString());
                holder.sheepCode.setVisibility(View.GONE);
                // The red overdue marker shows only for abnormal records; otherwise the text is
                // emptied so a recycled row drops it.
                if (data.isAbornormal()) {
                    holder.exceptionTv.setText("<异常-超时>");
                    holder.exceptionTv.setTextColor(ContextCompat.getColor(context, R.color.red_D43030));
                }else {
                    holder.exceptionTv.setText("");
                }

                break;
            // Shows the lambing date and hides the holder's own ear tag in both branches. Ear-tag
            // views are added only when the first lamb has a non-empty code; a null or empty lamb
            // list adds nothing.
            case 2:
                if (data != null) {
                    if (data.getLambStr() != null && data.getLambStr().size() != 0) {
                        if (TextUtils.isEmpty(data.getLambStr().get(0).getLambSheepCode())) {
                            holder.sheepCode.setVisibility(View.GONE);
                        } else {
                            holder.sheepCode.setVisibility(View.GONE);
                            addEarTagViews(holder.weakLayout, data.getLambStr());
                        }
                    }


                    Date date = data.getDate();
                    if (date == null) {
                        holder.leftTv.setText("产羔时间：未知");
                    } else {
                        holder.leftTv.setText("产羔时间：" + DateFormatUtils.format(data.getDate().getTime(), "yyy-MM-dd"));

                    }
                }

                break;
            // Writes one abortion line per list entry, with null entries shown as unknown, then a
            // delivery line when the main date exists. Example: list [A, null] and date D give
            // 流产：A, 流产：未知 and 接产：D, each ending in a newline. The separator before the delivery
            // line is skipped only when no abortion line was written.
            case 3 :
                if (data.getOtherDateList() != null) {
                    for (Date time : data.getOtherDateList()) {
                        if (time == null) {
                            sb.append("流产：未知");
                            if (data.getOtherDateList().indexOf(time) != data.getOtherDateList().size() - 1) {
                                sb.append("\n");
                            }
                            continue;
                        }
                        sb.append("流产：" + DateFormatUtils.format(time.getTime(), "yyy-MM-dd"));
                        if (data.getOtherDateList().indexOf(time) != data.getOtherDateList().size() - 1) {
                            sb.append("\n");
                        }
                    }
                }
                if(data.getDate()!=null){
                    if (sb.length() > 0) {
                        sb.append("\n");
                    }
                    sb.append("接产：" + DateFormatUtils.format(data.getDate().getTime(), "yyy-MM-dd"));
                    sb.append("\n");
                }
                holder.leftTv.setText(sb.toString());

                holder.sheepCode.setVisibility(View.GONE);
                if (data.isAbornormal()) {
                    holder.exceptionTv.setText("<异常>");
                    holder.exceptionTv.setTextColor(ContextCompat.getColor(context, R.color.red_D43030));
                } else {
                    holder.exceptionTv.setText("");
                }
                break;
            // Writes the mating lines, then, when the main date exists, a line labelled delivery
            // or abortion according to isDelivery. The newline before that line is unconditional,
            // so with a null or empty list the text starts with an empty line.
            case 4 :
                if (data.getOtherDateList() != null) {
                    for (Date time : data.getOtherDateList()) {
                        if (time == null) {
                            sb.append("配种：未知");
                        } else {
                            sb.append("配种：" + DateFormatUtils.format(time.getTime(), "yyy-MM-dd"));
                        }
                        if (data.getOtherDateList().indexOf(time) != data.getOtherDateList().size() - 1) {
                            sb.append("\n");
                        }
                    }
                }
                if(data.getDate()!=null){
                    sb.append("\n");
                    sb.append((data.isDelivery()?"接产":"流产")+"："+DateFormatUtils.format(data.getDate().getTime(), "yyy-MM-dd"));
                }

                holder.leftTv.setText(sb.toString());

                holder.sheepCode.setVisibility(View.GONE);
                if(data.isAbornormal()) {
                    // The abnormal marker carries the mating count, with a null list counting as
                    // 0; for example, three dates give <异常>配种3次.
                    holder.exceptionTv.setText("<异常>配种" + (data.getOtherDateList()==null?0:data.getOtherDateList().size()) + "次");
                    holder.exceptionTv.setTextColor(ContextCompat.getColor(context, R.color.red_D43030));
                } else {
                    holder.exceptionTv.setText("");
                }

                break;
            // Works like case 2, but ear-tag views are added whenever the lamb list is non-empty,
            // without checking the first lamb's code.
            case 5 :
                if (data!=null){
                    if (data.getLambStr()!=null&&data.getLambStr().size()!=0) {
                        addEarTagViews(holder.weakLayout,data.getLambStr());
                    }

                    if (data.getDate()==null) {
                        holder.leftTv.setText("产羔时间：未知");
                    }else{
                        holder.leftTv.setText("产羔时间："+DateFormatUtils.format(data.getDate().getTime(),"yyy-MM-dd"));
                    }
                }

                holder.sheepCode.setVisibility(View.GONE);
                break;
            case 6 : // 死胎数
                if (data.getDate() == null) {
                    holder.leftTv.setText("产羔时间："+"未知");
                }else{
                    holder.leftTv.setText("产羔时间：" + DateFormatUtils.format(data.getDate().getTime(), "yyy-MM-dd"));
                }

                holder.sheepCode.setVisibility(View.GONE);
                // The right text is nine spaces, the stillbirth count, then its label; for
                // example, a count of 2 gives nine spaces followed by 2个死胎.
                holder.rightTv.setText("         "+data.getDeadCount() + "个死胎");
                break;
            case 7 : // 接产及产羔数
                String leftStr;
                if (data.getDate() == null) {
                    leftStr = "接产：未知";
                }else{
                    leftStr = "接产：" + DateFormatUtils.format(data.getDate().getTime(), "yyy-MM-dd");
                }
                holder.leftTv.setText(leftStr);
                holder.sheepCode.setVisibility(View.GONE);
                // Both counts go into the right text, separated by two spaces; for example, 5
                // lambs and 1 unqualified give 产羔：5 只  不合格：1 只 after the leading spaces.
                String cdgs = "产羔："+data.getChildrenCount()+" 只";
                String bhg = "不合格："+data.getDeadCount()+" 只";
                // 前置空格用于留出左侧位置
                holder.rightTv.setText("         "+cdgs+"  "+ bhg);
                break;
            default:
                break;
        }


    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of throwing.
        return exceptionDatas == null ? 0 : exceptionDatas.size();
    }


    /**
     * Appends one horizontal pair per lamb to the grid: an EarTagView showing the lamb's code and
     * a 15sp TextView with its body type. Nothing is removed first, so this relies on
     * onBindViewHolder having emptied the grid.
     */
    private void addEarTagViews(GridLayout layout, List<ExceptionLamb> lambStr) {
        for (int i = 0; i < lambStr.size(); i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            EarTagView view = new EarTagView(context);
            TextView textView = new TextView(context);
            textView.setTextAppearance(context,R.style.myTextViewStyle);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            textView.setText(lambStr.get(i).getBodyTypeStr());
            view.setEarTag(EarTag.fromString(lambStr.get(i).getLambSheepCode()));
            linearLayout.addView(view);
            linearLayout.addView(textView);
            view.setTextClickable();


            new LinearLayout.LayoutParams(view.getWidth(),view.getHeight());
            layout.addView(linearLayout);
            // The cast works because adding the ear tag to a LinearLayout gave it
            // LinearLayout.LayoutParams, so this line must stay after linearLayout.addView(view).
            // The margins are pixel values: 10 left and right, 5 top and bottom.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.rightMargin=10;
            layoutParams.leftMargin=10;
            layoutParams.topMargin=5;
            layoutParams.bottomMargin=5;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * ButterKnife.bind fills these fields through the companion binding class, which throws if an
     * id is missing from the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.left_tv)
        TextView leftTv;

        /**
         * 耳标
         */
        @BindView(R.id.sheep_code)
        EarTagView sheepCode;
        @BindView(R.id.right_tv)
        TextView rightTv;
        @BindView(R.id.exception_tv)
        TextView exceptionTv;
        @BindView(R.id.weak_layout)
        GridLayout weakLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
