/*
 * Binds each WaitSellSheep to a row that shows its ear tag, category and growth status, and offers
 * an editable price. Typing in the price field writes a parsed value back to the sheep and then
 * tells an optional ItemContentChangeListener. Each row's current watcher is kept in the
 * EditText's tag, so a rebind can detach it before attaching one for the new sheep.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.synero.zhongsheng.constant.SheepEliminateStatus;
import com.synero.zhongsheng.model.sell.WaitSellSheep;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;

// 待售绵羊自定义列表的适配器
public class SellSheepMessgeAdapter extends AbstractSellSheepMessgeAdapter<WaitSellSheep>{


    public SellSheepMessgeAdapter(Context context) {
        super(context);

    }

    @Override
    protected void onBindItem(SellSheepMessgeViewHolder holder, final WaitSellSheep sheep) {
         holder.itemWssEarTag.setEarTag(EarTag.fromString(sheep.getSheepCode()));
        holder.itemWssEarTag.enableInfoClick();
        String category = sheep.getSheepCategoryName();
        // A null or blank category name is shown as 未知.
        if (StringUtils.isBlank(category)){
            category = "未知";
        }
        holder.itemWssCategory.setText(category);
        String status = "未知";
        // Without a growth status the text stays 未知, even if the big and growth types are set.
        if (sheep.getGrowthStatus() != null) {
            sheep.isAbortion();
            sheep.isDelivery();
            status = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(sheep.getSheepBigType(),sheep.getSheepGrowthType());
            Byte eliminateStatus = sheep.getEliminateStatus();
            // A null eliminate code leaves the status text without a prefix.
            if (eliminateStatus != null) {
                SheepEliminateStatus sheepEliminateStatus = SheepEliminateStatus.fromCode(eliminateStatus);
                // Only this state adds the prefix: if the grade text is X, the row shows 已淘汰X.
                if (sheepEliminateStatus == SheepEliminateStatus.SHEEP_ELIMINATE) {
                    status = "已淘汰" + status;
                }
            }
        }
        holder.itemWssStatus.setText(status);

        //输入加监听
        // A recycled row still holds the watcher of the sheep it showed before. It is removed
        // before the field shows this sheep's price (empty while 0), so an edit reaches this
        // sheep alone.
        holder.itemWssPriceEt.removeTextChangedListener((TextWatcher) holder.itemWssPriceEt.getTag());
        // The text is set while no watcher is attached, so loading the stored price neither writes
        // it back nor notifies the listener. Example: 12.5 shows as "12.5".
        holder.itemWssPriceEt.setText(sheep.getPice() == 0 ? "" : sheep.getPice() + "");
        final TextWatcher priceWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, a lone decimal point, or other text that is not a number yet ("-")
                // leaves the sheep's last price unchanged.
                if (!TextUtils.isEmpty(s) && !".".equals(s.toString())){
                    try {
                        // Partial input such as "12." still parses, to 12.0.
                        sheep.setPice(Float.valueOf(s.toString()));
                    } catch (NumberFormatException e) {
                        // not a number yet: the last price stays
                    }
                }
                // The listener is told after every change, even when the text was empty or
                // unparsable and the price stayed the same.
                if (contentChangeListener!=null){
                    contentChangeListener.onContentChanged();
                }
            }
        };
        holder.itemWssPriceEt.addTextChangedListener(priceWatcher);
        // The tag is what the next bind of this holder reads to remove this watcher.
        holder.itemWssPriceEt.setTag(priceWatcher);

    }

    /**
     * Optional; while it is null, price edits still update the sheep but notify nobody.
     */
    private ItemContentChangeListener contentChangeListener;
    //绑定绵羊预估售价输入框改变监听事件
    public  void  setContentChangeListener(ItemContentChangeListener listener){
       this.contentChangeListener=listener;
    }

    //绵羊预估售价变化监听
    public interface ItemContentChangeListener{
        void onContentChanged();
    }

}
