/*
 * ListView adapter over payment book entries that reuses row views through a holder stored in the
 * view tag. Each row shows the event type text, the formatted time, and the amount with a prefix
 * and icon chosen by its sign. For three event codes it also shows a nickname line.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.wallet.PaymentBook;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.util.AppUtils;

import java.util.List;

public class PaymentBookAdapter extends BaseAdapter {
    List<PaymentBook> paymentBooks;
    Context context;
    LayoutInflater inflater;

    public PaymentBookAdapter(List<PaymentBook> paymentBooks, Context context) {
        this.paymentBooks = paymentBooks;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list shows nothing instead of failing.
        return paymentBooks == null ? 0 : paymentBooks.size();
    }

    @Override
    public Object getItem(int position) {
        return paymentBooks == null ? 0 : paymentBooks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BillItemViewHolder vh = null;
        if (convertView == null) {
            // Inflating with a null parent means the list does not apply the layout root's layout
            // params.
            convertView = inflater.inflate(R.layout.item_bill_layout, null);
            vh = new BillItemViewHolder();
            vh.typeText = (TextView) convertView.findViewById(R.id.tv_extType);
            vh.amountText = (TextView) convertView.findViewById(R.id.tv_amount);
            vh.timeText = (TextView) convertView.findViewById(R.id.tv_createTime);
            vh.typeIcon = (ImageView) convertView.findViewById(R.id.im_type);
            vh.nicknameText = (TextView) convertView.findViewById(R.id.tv_extusername);
            // The holder is stored in the tag so recycled rows skip the findViewById lookups.
            convertView.setTag(vh);
        } else {
            vh = (BillItemViewHolder) convertView.getTag();
        }

        vh.typeText.setText(paymentBooks.get(position).getPaymentEventType().getText());
        vh.timeText.setText(AppUtils.formatDateTime(paymentBooks.get(position).getPaymentBookTime()));

        // Zero counts as non-negative: an amount of 0 gets a "+" prefix and the income icon, while
        // a negative amount gets no added prefix and the withdraw icon.
        if (paymentBooks.get(position).getAmount() >= 0) {
            vh.amountText.setText("+" + AppUtils.formatYuan(paymentBooks.get(position).getAmount()));
            vh.typeIcon.setImageResource(R.drawable.icon_team_my);
        } else {
            vh.amountText.setText(AppUtils.formatYuan(paymentBooks.get(position).getAmount()));
            vh.typeIcon.setImageResource(R.drawable.icon_crash_wd);
        }

        // Rows are recycled, so each branch sets the nickname visibility explicitly; otherwise a
        // reused row could keep the previous row's nickname line. Codes 8013 and 8012 label the
        // nickname as the recharged person, and 8014 labels it as the recharger and hides the line
        // when the nickname is empty.
        if(paymentBooks.get(position).getPaymentEventType().getCode() == 8013) {
            ViewVisibilityUtils.show(vh.nicknameText);
            vh.nicknameText.setText("被充值人：" + paymentBooks.get(position).getExtUserNickname());
        } else if(paymentBooks.get(position).getPaymentEventType().getCode() == 8012) {
            ViewVisibilityUtils.show(vh.nicknameText);
            vh.nicknameText.setText("被充值人：" + paymentBooks.get(position).getExtUserNickname());
        } else if(paymentBooks.get(position).getPaymentEventType().getCode() == 8014) {
            ViewVisibilityUtils.show(vh.nicknameText);
            if(TextUtils.isEmpty(paymentBooks.get(position).getExtUserNickname())){
                ViewVisibilityUtils.hide(vh.nicknameText);
            } else {
                ViewVisibilityUtils.show(vh.nicknameText);
                vh.nicknameText.setText("充值人：" + paymentBooks.get(position).getExtUserNickname());
            }
        } else {
            ViewVisibilityUtils.hide(vh.nicknameText);
        }

        return convertView;
    }

    /**
     * Holds one row's views and is created once per inflated row.
     */
    class BillItemViewHolder {
        TextView typeText, timeText, amountText, nicknameText;
        ImageView typeIcon;
    }
}
