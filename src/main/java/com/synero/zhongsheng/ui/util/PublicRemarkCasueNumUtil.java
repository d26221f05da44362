/*
 * Tracks a count per remark cause in a two-column grid and converts the counts to and from text
 * made of a count, 只, a name, an optional bracketed note and a semicolon. setRemarkTypes must run
 * first: it fills causeList, builds the adapter and connects the adapter's callbacks to the
 * DataChange listener. buildRemarkText and getNumById read causeList, while restoreFromText and
 * applyRemarkCounts parse text back onto entries whose names match. Because 只 is also the field
 * separator, notes have it swapped for a placeholder on the way out and swapped back on the way
 * in.
 */
package com.synero.zhongsheng.ui.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.other.ReportRemarkType;
import com.synero.zhongsheng.model.util.SelectRemarkCauseBean;
import com.synero.zhongsheng.ui.util.adapter.PublicSelectRemarkCauseMrlAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicRemarkCasueNumUtil {

    private Context context;

    @BindView(R.id.public_select_remark_cause_rl)
    MyRecyclerview publicSelectRemarkCauseRl;

    private List<SelectRemarkCauseBean> causeList = new ArrayList<>();

    private PublicSelectRemarkCauseMrlAdapter adapter;

    private DataChange dataChange;

    public PublicRemarkCasueNumUtil(Context context, View view) {
        this.context = context;
        ButterKnife.bind(this, view);
    }

    /**
     * Returns "" for null or empty input. Without the swap, a segment like "2只A[3只]" would split
     * into three parts and be skipped by the two-part check when read back.
     */
    private String encodeUnit(String s) {
        String result = "";
        if (!TextUtils.isEmpty(s)) {
            result = s;
            if (s.contains("只")) {
                result = s.replaceAll("只", "!'@'!");
            }
        }
        return result;
    }

    /**
     * Cuts from the first "[" onward, so "A[x]" and "A[x[y]" give "A". Text without "[" is
     * returned unchanged.
     */
    private String stripNote(String s){
        String result = s;
        if(!TextUtils.isEmpty(s)  && s.contains("[")){
            int left = s.indexOf("[");
            int right = s.lastIndexOf("]");
            result = s.substring(0, left);
        }
        return result;
    }


    private void setItemClickListener() {
        adapter.setDataChangeListener(new PublicSelectRemarkCauseMrlAdapter.DataChange() {
            @Override
            public void onItemSelected(int position) {
                if (dataChange != null) {
                    // Reports the count stored in causeList at the selected position.
                    dataChange.onItemSelected(position, causeList.get(position).getNum());
                }
            }

            @Override
            public void onItemEdited(int position) {
                if (dataChange != null) {
                    // Sums every count, so counts 2, 0 and 3 give a total of 5. The total is
                    // reported together with the edited position and its count.
                    int total = 0;
                    for (SelectRemarkCauseBean causeBean : causeList) {
                        total = total + causeBean.getNum();
                    }
                    dataChange.onItemNumChanged(total, position, causeList.get(position).getNum());
                }
            }

        });
    }

    /**
     * Reverses encodeUnit. Null or empty input also gives "".
     */
    private String decodeUnit(String s) {
        String result = "";
        if (!TextUtils.isEmpty(s)) {
            result = s;
            if (s.contains("!'@'!")) {
                result = s.replaceAll("!'@'!", "只");
            }
        }
        return result;
    }

    /**
     * Each nonzero entry becomes a count, 只, the name, an optional bracketed note and a semicolon.
     * An empty list or all-zero counts give "". For example, count 2, name A, id "-1" and note x
     * give "2只A[x];".
     */
    public String buildRemarkText() {
        StringBuffer stringBuffer = new StringBuffer();
        for (SelectRemarkCauseBean causeBean : causeList) {
            if (causeBean.getNum() != 0) {
                stringBuffer.append(causeBean.getNum());
                stringBuffer.append("只");
                stringBuffer.append(causeBean.getName());
                // Notes are written only for ids "-1" and "-2"; other entries lose their note in
                // the text.
                if (!TextUtils.isEmpty(causeBean.getNote())
                        && (TextUtils.equals(causeBean.getId(), "-1") || TextUtils.equals(causeBean.getId(), "-2"))) {
                    stringBuffer.append("[");
                    stringBuffer.append(encodeUnit(causeBean.getNote()));
                    stringBuffer.append("]");
                }

                stringBuffer.append(";");
            }
        }
        return stringBuffer.toString();
    }

    public List<SelectRemarkCauseBean> getCauseList() {
        return causeList;
    }

    /**
     * An empty id becomes key 0. A non-numeric id makes Integer.valueOf throw
     * NumberFormatException. When ids repeat, the last count wins.
     */
    public Map<Integer, Integer> getNumById() {
        Map<Integer, Integer> result = new HashMap<>();
        for (SelectRemarkCauseBean causeBean : causeList) {
            if (causeBean.getNum() != 0) {
                result.put(TextUtils.isEmpty(causeBean.getId()) ? 0 : Integer.valueOf(causeBean.getId()),
                        causeBean.getNum());
            }
        }
        return result;
    }

    /**
     * Sets counts from text and returns the sum of the counts applied: "2只A;3只B[x]" sets A to 2
     * and B to 3 and returns 5. Entries not named in the text keep their counts, notes are not
     * read, and the adapter is not refreshed.
     */
    public int applyRemarkCounts(String text) {
        int totalCount = 0;
        if (!TextUtils.isEmpty(text)) {
            String[] strings = text.split(";");
            for (int i = 0; i < strings.length; i++) {
                if (!TextUtils.isEmpty(strings[i])) {
                    String[] temp = strings[i].split("只");
                    // Only segments that split into exactly two parts are used. "2只" splits into
                    // one part and is skipped, while "只A" has an empty count and gives 0.
                    if (temp.length == 2) {
                        String name = "";
                        if (!TextUtils.isEmpty(temp[1])) {
                            name = temp[1];
                            name = stripNote(name);
                        }
                        for (SelectRemarkCauseBean causeBean : causeList) {
                            if (TextUtils.equals(causeBean.getName(), name)) {
                                int num = 0;
                                if (!TextUtils.isEmpty(temp[0])) {
                                    try {
                                        num = Integer.parseInt(temp[0]);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // If two entries share a name, both are set and the count is added
                                // to the total twice.
                                totalCount = totalCount + num;
                                causeBean.setNum(num);
                            }
                        }

                    }
                }
            }
        }
        return totalCount;
    }

    /**
     * Appends to causeList without clearing it, so a second call duplicates entries and replaces
     * the adapter. A null type id becomes an empty id.
     */
    public void setRemarkTypes(List<ReportRemarkType> remarkTypeList) {
        if (null != remarkTypeList) {
            for (ReportRemarkType type : remarkTypeList) {
                SelectRemarkCauseBean causeBean = new SelectRemarkCauseBean();
                causeBean.setId((type.getRemarkTypeId() == null ? "" : "" + type.getRemarkTypeId()));
                causeBean.setName(type.getRemarkName());

                causeList.add(causeBean);
            }
        }
        adapter = new PublicSelectRemarkCauseMrlAdapter(context, causeList);
        publicSelectRemarkCauseRl.setLayoutManager(new GridLayoutManager(context, 2));
        publicSelectRemarkCauseRl.setAdapter(adapter);

        setItemClickListener();
    }

    /**
     * Works like applyRemarkCounts, but also restores notes and refreshes the adapter if one
     * exists, and it returns nothing.
     */
    public void restoreFromText(String causeString) {
        if (!TextUtils.isEmpty(causeString)) {
            String[] strings = causeString.split(";");
            for (int i = 0; i < strings.length; i++) {
                if (!TextUtils.isEmpty(strings[i])) {
                    String[] temp = strings[i].split("只");
                    if (temp.length == 2) {
                        for (SelectRemarkCauseBean causeBean : causeList) {
                            String name = "";
                            if (!TextUtils.isEmpty(temp[1]) && temp[1].contains("[")) {
                                int root = temp[1].indexOf("[");
                                int right = temp[1].lastIndexOf("]");
                                // With no closing bracket after the opening one, the note runs to
                                // the end, so "A[x" gives name A and note "[x".
                                if (right < root) {
                                    right = temp[1].length();
                                }
                                name = temp[1].substring(0, root);
                                // The note stops before the last "]", so "A[x]" gives "[x", and
                                // the bracket removal below then yields x.
                                String note = temp[1].substring(root, right);
                                if(!TextUtils.isEmpty(note)){
                                    if(TextUtils.equals(causeBean.getName(), name)){
                                        // Every bracket is removed, so nested brackets inside a
                                        // note are flattened.
                                        causeBean.setNote(decodeUnit(note.replace("[", "").replace("]","")));
                                    }
                                }
                            } else {
                                name = temp[1];
                            }
                            if (TextUtils.equals(causeBean.getName(), name)) {
                                int num = 0;
                                if (!TextUtils.isEmpty(temp[0])) {
                                    try {
                                        num = Integer.parseInt(temp[0]);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The count is set whether or not a note was found.
                                causeBean.setNum(num);
                            }
                        }
                    }
                }
            }
        }
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnDataChangeListener(DataChange listener) {
        this.dataChange = listener;
    }

    public interface DataChange {
        void onItemSelected(int position, int count);

        void onItemNumChanged(int totalNum, int position, int count);
    }


}
