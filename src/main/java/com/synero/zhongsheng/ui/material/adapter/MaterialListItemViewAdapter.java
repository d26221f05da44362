/*
 * Shows Material entries in a RecyclerView with a row layout chosen by MaterialCategory. The view
 * type of a position is the byte code of its material's category. onCreateViewHolder maps that
 * code back to a category to pick the drug or feed layout, and onBindItem maps it again from the
 * holder's position to decide which fields to fill. Codes that fromCode does not recognise fall
 * back to FEED in both places. Rows at or below their alert amount get a wheat background. Each
 * bound row's remove button passes its Material to an optional OnRemoveBtnClickedListener.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.MaterialCategory;
import com.synero.zhongsheng.model.material.Material;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

import java.util.Locale;

public class MaterialListItemViewAdapter extends BaseArrayRecyclerViewAdapter<Material, RecyclerView.ViewHolder> {

    /**
     * Optional; it is checked for null at click time, so it can be set after rows are already
     * bound.
     */
    private OnRemoveBtnClickedListener removeListener;

    public MaterialListItemViewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        Material material = getItems().get(position);
        // The category's byte code doubles as the view type, so rows share a layout pool exactly
        // when their codes match. A null category would make byteValue throw.
        return material.getMaterialCategory().byteValue();
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, final Material material) {
        // Recomputes the category from the holder's current adapter position. The cast back to
        // byte reverses the int widening done in getItemViewType, so negative codes survive the
        // round trip. Unrecognised codes fall back to FEED.
        MaterialCategory materialCategory = MaterialCategory.fromCode((byte) getItemViewType(holder.getAdapterPosition()));
        if (materialCategory == null) {
            materialCategory = MaterialCategory.FEED;
        }

        // Missing amounts count as zero, so a material with neither amount set compares as 0 <= 0
        // and is highlighted.
        Float currentNum = material.getCurrentNum();
        if (currentNum == null) {
            currentNum = 0f;
        }

        Float alertNum = material.getAlertNum();
        if (alertNum == null) {
            alertNum = 0f;
        }

        // Inclusive test: current 20 with alert 20 is highlighted, but 20.5 is not. Both branches
        // set the colour because recycled rows keep their last background.
        if (currentNum <= alertNum) {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.wheat));
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        // A blank unit becomes empty text, so 12 with no unit prints as just 12.
        String unit = material.getUnit();
        if (StringUtils.isBlank(unit)) {
            unit = "";
        }

        Float price = material.getPrice();
        // Placeholder used when price is null. Otherwise the price is printed with two decimals,
        // so 3.5 becomes 3.50.
        String strPriceText = "未知";
        if (price != null) {
            strPriceText = String.format(Locale.CHINA, "%.2f", price);
        }

        switch (materialCategory) {

            // Leaves the fields untouched, although the background above has already been set.
            // onCreateViewHolder gives these rows the feed layout.
            case SUNDRIES:
                return;

            case DRUG:
                // If the holder has the other layout, the instanceof check skips filling
                // altogether.
                if (holder instanceof ViewHolderDrug) {
                    ViewHolderDrug viewHolderDrug = (ViewHolderDrug) holder;
                    viewHolderDrug.code.setText(material.getMaterialCode());
                    viewHolderDrug.goodsName.setText(material.getGoodsName());
                    viewHolderDrug.name.setText(material.getMaterialName());
                    viewHolderDrug.bitchNum.setText(material.getBitchNum());

                    // %.0f rounds half up to a whole number before the unit, so 12.6 with unit kg
                    // prints as 13kg.
                    String strCurrentNumText = String.format(Locale.CHINA, "%.0f%s", currentNum, unit);
                    viewHolderDrug.currentNum.setText(strCurrentNumText);

                    String strAlertNumText = String.format(Locale.CHINA, "%.0f%s", alertNum, unit);
                    viewHolderDrug.alertNum.setText(strAlertNumText);

                    viewHolderDrug.price.setText(strPriceText);

                    viewHolderDrug.spec.setText(material.getSpec());
                    viewHolderDrug.producer.setText(material.getProducer());
                    viewHolderDrug.contact.setText(material.getContact());
                    viewHolderDrug.note.setText(material.getNote());

                    // The listener captures the bound Material rather than a position, so a tap
                    // reports this object even if rows have shifted since binding.
                    viewHolderDrug.btnRemove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (removeListener != null) {
                                removeListener.onRemoveClick(material);
                            }
                        }
                    });
                }
                break;

            case FEED:
            default:
                if (holder instanceof ViewHolderFeed) {
                    ViewHolderFeed viewHolderFeed = (ViewHolderFeed) holder;
                    viewHolderFeed.code.setText(material.getMaterialCode());
                    viewHolderFeed.name.setText(material.getMaterialName());

                    // Amounts are shown as whole tonnes plus remaining kilograms
                    StringBuilder kgStringBuilder;
                    int kg;
                    float residual;

                    kgStringBuilder = new StringBuilder();
                    // The cast truncates toward zero. 2350.5 gives 2, a residual of 350.5 and the
                    // text 2t 350.50kg, while 800 gives 0, skips the t part and prints 800.00kg.
                    // The alert amount below is split the same way.
                    kg = (int) (currentNum / 1000);
                    if (kg != 0) kgStringBuilder.append(kg).append("t ");
                    residual = currentNum - kg * 1000;
                    kgStringBuilder.append(String.format(Locale.CHINA, "%.2fkg", residual));
                    viewHolderFeed.currentNum.setText(kgStringBuilder.toString());

                    kgStringBuilder = new StringBuilder();
                    kg = (int) (alertNum / 1000);
                    if (kg != 0) kgStringBuilder.append(kg).append("t ");
                    residual = alertNum - kg * 1000;
                    kgStringBuilder.append(String.format(Locale.CHINA, "%.2fkg", residual));
                    viewHolderFeed.alertNum.setText(kgStringBuilder.toString());

                    viewHolderFeed.price.setText(strPriceText);
                    viewHolderFeed.nutrients.setText(material.getNutrients());
                    viewHolderFeed.producerPlace.setText(material.getProducerPlace());
                    viewHolderFeed.seller.setText(material.getSeller());
                    viewHolderFeed.contact.setText(material.getContact());
                    viewHolderFeed.note.setText(material.getNote());

                    viewHolderFeed.btnRemove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (removeListener != null) {
                                removeListener.onRemoveClick(material);
                            }
                        }
                    });
                }
                break;
        }
    }

    public void setOnRemoveBtnClickedListener(OnRemoveBtnClickedListener listener) {
        this.removeListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same fallback as onBindItem: unknown codes become FEED, and SUNDRIES shares the feed
        // layout.
        MaterialCategory materialCategory = MaterialCategory.fromCode((byte) viewType);
        if (materialCategory == null) {
            materialCategory = MaterialCategory.FEED;
        }

        switch (materialCategory) {
            case DRUG:
                // Passing false for attachToRoot lets RecyclerView add the view itself, while
                // parent still supplies the layout params.
                View drugView = inflater.inflate(R.layout.item_material_drug_list, parent, false);
                return new ViewHolderDrug(drugView);

            case SUNDRIES:
            case FEED:
            default:
                View feedView = inflater.inflate(R.layout.item_material_feed_list, parent, false);
                return new ViewHolderFeed(feedView);
        }
    }

    public interface OnRemoveBtnClickedListener{
        void onRemoveClick(Material item);
    }

    /**
     * Holder for the feed layout. Its fields are filled by the bind call in the constructor and
     * read by the FEED and default branch of onBindItem.
     */
    static class ViewHolderFeed extends RecyclerView.ViewHolder {
        @BindView(R.id.item_material_list_code)
        TextView code;
        @BindView(R.id.item_material_list_name)
        TextView name;
        @BindView(R.id.item_material_list_price)
        TextView price;
        @BindView(R.id.item_material_list_current_num)
        TextView currentNum;
        @BindView(R.id.item_material_list_alert_num)
        TextView alertNum;
        @BindView(R.id.item_material_list_nutrients)
        TextView nutrients;
        @BindView(R.id.item_material_list_producer_place)
        TextView producerPlace;
        @BindView(R.id.item_material_list_seller)
        TextView seller;
        @BindView(R.id.item_material_list_contact)
        TextView contact;
        @BindView(R.id.item_material_list_note)
        TextView note;
        @BindView(R.id.item_material_list_btn_remove)
        Button btnRemove;

        ViewHolderFeed(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the drug layout, with goodsName, bitchNum, spec and producer in place of the
     * feed-only fields.
     */
    static class ViewHolderDrug extends RecyclerView.ViewHolder {
        @BindView(R.id.item_material_list_code)
        TextView code;
        @BindView(R.id.item_material_list_name)
        TextView name;
        @BindView(R.id.item_material_list_price)
        TextView price;
        @BindView(R.id.item_material_list_current_num)
        TextView currentNum;
        @BindView(R.id.item_material_list_alert_num)
        TextView alertNum;
        @BindView(R.id.item_material_list_goods_name)
        TextView goodsName;
        @BindView(R.id.item_material_list_bitch_num)
        TextView bitchNum;
        @BindView(R.id.item_material_list_spec)
        TextView spec;
        @BindView(R.id.item_material_list_producer)
        TextView producer;
        @BindView(R.id.item_material_list_contact)
        TextView contact;
        @BindView(R.id.item_material_list_note)
        TextView note;
        @BindView(R.id.item_material_list_btn_remove)
        Button btnRemove;

        ViewHolderDrug(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
