/*
 * Renders the garment rows of an offline order and, for each row, a nested photo grid. getCount
 * caps the number of rows according to the type passed in. setViewData fills image, name, price,
 * garment code, surcharge, insured-value fees, pickup time, remarks, and colour, defect and
 * assessment notes, and hides each optional view when it has no data. A tap on a grid photo goes
 * to the CheckPhotoListener with both the row index and the photo index.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.OfflineOrderDetailEntity;
import com.dalsabex.laundry.snlstore.util.CommonTools;

import java.util.List;

public class OfflineOrderDetailAdapter extends BaseAdapterNew<OfflineOrderDetailEntity.OfflineOrderDetailDatas.OfflineOrderDetailItems> {

    /**
     * Read when a photo is tapped, not when the row is bound, so a listener set after rows are
     * shown still gets the clicks; while it is null, taps are ignored.
     */
    private CheckPhotoListener listener;

    public interface CheckPhotoListener {
        void onClick(int listviewPosition, int gridViewPosition);
    }

    public void setPhotoListener(CheckPhotoListener listener) {
        this.listener = listener;
    }

    /**
     * The same list passed to the base class; getCount reads its size directly.
     */
    private List<OfflineOrderDetailEntity.OfflineOrderDetailDatas.OfflineOrderDetailItems> mDatas;
    private Context context;
    /**
     * Fixed at construction; only the value "1" lifts the five-row cap in getCount.
     */
    private String type;
    /**
     * Fixed at construction; only the value "2" lets a row show its take-clothes time.
     */
    private String isOnline;


    public OfflineOrderDetailAdapter(Context context, List<OfflineOrderDetailEntity.OfflineOrderDetailDatas.OfflineOrderDetailItems> list, String type, String isOnline) {
        super(context, list);
        this.context = context;
        this.type = type;
        this.mDatas = list;
        this.isOnline = isOnline;
    }

    /**
     * With 8 items: type "1" gives 8, type null gives 8, and any other type gives 5, so only the
     * first five records are shown.
     */
    @Override
    public int getCount() {
        // type "1" shows every item, otherwise at most five
        if (type != null) {
            if (type.equals("1")) {
                return mDatas.size();
            } else if (mDatas.size() < 5) {
                return mDatas.size();
            } else {
                return 5;
            }

        }
        return mDatas.size();
    }

    /**
     * ListviewPosition is final so the grid click listener created below can capture it and report
     * which row the photo belongs to.
     */
    @Override
    protected void setViewData(View convertView, final int ListviewPosition) {
        OfflineOrderDetailEntity.OfflineOrderDetailDatas.OfflineOrderDetailItems data = getItem(ListviewPosition);
        SimpleDraweeView img = (SimpleDraweeView) ViewHolder.get(convertView, R.id.order_detail_img);
        TextView name = (TextView) ViewHolder.get(convertView, R.id.tv_clothes_name);
        TextView price = (TextView) ViewHolder.get(convertView, R.id.tv_clothes_price);
        TextView clothesNumber = (TextView) ViewHolder.get(convertView, R.id.clothes_number);
        TextView technologyPrice = (TextView) ViewHolder.get(convertView, R.id.tv_technology_price);
        TextView maintainValue = (TextView) ViewHolder.get(convertView, R.id.editor_maintain_value);
        TextView maintainCleanFee = (TextView) ViewHolder.get(convertView, R.id.maintain_value_clean_num);
        TextView takeClothesTime = (TextView) ViewHolder.get(convertView, R.id.tv_take_clothes_time);
        TextView remarks = (TextView) ViewHolder.get(convertView, R.id.tv_remarks);

        final GridView gridView = (GridView) ViewHolder.get(convertView, R.id.order_detail_gv);
        TextView colourInfo = (TextView) ViewHolder.get(convertView, R.id.order_detail_colour_info);
        TextView questionInfo = (TextView) ViewHolder.get(convertView, R.id.question_detail_info);
        TextView assess = (TextView) ViewHolder.get(convertView, R.id.order_cleaned_assess);

        if (data != null) {
            if (data.getUrl() != null) {
                // Image paths are relative and are joined to the base domain before parsing.
                img.setImageURI(Uri.parse(Constants.Urls.URL_BASE_DOMAIN + data.getUrl()));
            } else {
                // The image is cleared and the placeholder set as the background, so a reused row
                // does not keep the previous garment's picture.
                img.setImageURI((Uri) null);
                img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.not_available_img));
            }
            name.setText(data.getgName());
            price.setText(data.getPrice());
            // An empty or null code shows the masked placeholder, not a blank.
            if (!TextUtils.isEmpty(data.getCleanNumber())) {
                clothesNumber.setText("衣物编码:" + data.getCleanNumber());
            } else {
                clothesNumber.setText("衣物编码:******");
            }
            technologyPrice.setText("特殊工艺加价：￥" + data.getSpecial());
            // For example, a hedging value of 3 shows a fee of formatMoney(3) and an insured value
            // of formatMoney(600); a value of 0 skips formatting and shows fixed zero strings.
            if (data.getHedging() == 0) {
                maintainCleanFee.setText("保值清洗费：￥0.00");
                maintainValue.setText("保值金额：￥0.00");
            } else {
                // the insured value is 200 times the insurance fee
                maintainCleanFee.setText("保值清洗费：￥" + CommonTools.formatMoney(data.getHedging()));
                maintainValue.setText("保值金额：￥" + CommonTools.formatMoney(data.getHedging() * 200));
            }
            // The pickup time is shown only when isOnline is "2" and the time is non-empty; every
            // other case hides the view, so a reused row cannot keep a stale time.
            if (isOnline.equals("2")) {
                if (!TextUtils.isEmpty(data.getTakeTime())) {
                    takeClothesTime.setVisibility(View.VISIBLE);
                    takeClothesTime.setText(data.getTakeTime());
                } else {
                    takeClothesTime.setVisibility(View.GONE);
                }
            } else {
                takeClothesTime.setVisibility(View.GONE);
            }
            if (data.getSpecialComment() != null) {
                remarks.setVisibility(View.VISIBLE);
                remarks.setText("备注：" + data.getSpecialComment());
            } else {
                remarks.setVisibility(View.GONE);
            }
            // Both parts are joined with a comma, for example "red" and "faded" give "red,faded".
            // Either part alone is shown by itself, and with neither part the view is hidden.
            if (data.getColor() != null && data.getColorText() != null) {
                colourInfo.setVisibility(View.VISIBLE);
                colourInfo.setText(data.getColor() + "," + data.getColorText());
            } else if (data.getColor() != null) {
                colourInfo.setVisibility(View.VISIBLE);
                colourInfo.setText(data.getColor());
            } else if (data.getColorText() != null) {
                colourInfo.setVisibility(View.VISIBLE);
                colourInfo.setText(data.getColorText());
            } else {
                colourInfo.setVisibility(View.GONE);
            }
            // Same combining rule as the colour line, applied to the item note and its text.
            if (data.getItemNote() != null && data.getNoteText() != null) {
                questionInfo.setVisibility(View.VISIBLE);
                questionInfo.setText(data.getItemNote() + "," + data.getNoteText());
            } else if (data.getItemNote() != null) {
                questionInfo.setVisibility(View.VISIBLE);
                questionInfo.setText(data.getItemNote());
            } else if (data.getNoteText() != null) {
                questionInfo.setVisibility(View.VISIBLE);
                questionInfo.setText(data.getNoteText());
            } else {
                questionInfo.setVisibility(View.GONE);
            }
            // Same combining rule again, for the assessment and its text.
            if (data.getAssess() != null && data.getAssessText() != null) {
                assess.setVisibility(View.VISIBLE);
                assess.setText(data.getAssess() + "," + data.getAssessText());
            } else if (data.getAssess() != null) {
                assess.setVisibility(View.VISIBLE);
                assess.setText(data.getAssess());
            } else if (data.getAssessText() != null) {
                assess.setVisibility(View.VISIBLE);
                assess.setText(data.getAssessText());
            } else {
                assess.setVisibility(View.GONE);
            }
            if (data.getImgs() != null && data.getImgs().size() > 0) {
                gridView.setVisibility(View.VISIBLE);
                // A new grid adapter is built on every bind from this record's photo list, so the
                // grid always matches the current record.
                OfflineOrderDetailGridAdapter gridAdapter = new OfflineOrderDetailGridAdapter(context, data.getImgs());
                gridView.setAdapter(gridAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (listener != null) {
                            listener.onClick(ListviewPosition, position);
                        }
                    }
                });
            } else {
                // Hiding the grid leaves its old adapter attached, but it is not visible.
                gridView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getResourceId(int viewType) {
        return R.layout.offline_order_detail_item;
    }
}
