/*
 * Minus-button handler that lowers the quantity shown in a row's input by one, never below zero.
 */
package com.jalnetia.app.moudle.gift;

import com.jalnetia.app.moudle.wst.GiftQuantityAdapter;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class DecrementClickListener implements View.OnClickListener {
	
	final GiftQuantityAdapter.ViewHolder holder;

	@Override
	public final void onClick(View view) {
		String text = this.holder.getQuantityInput().getText().toString();
		// Empty text counts as 0. Otherwise the value is parsed and reduced, so "3" gives 2 and
		// "0" gives -1, which the clamp below turns into 0.
		int quantity = Intrinsics.areEqual(text, "") ? 0 : Integer.parseInt(text) - 1;
		if ( quantity <= 0) {
			quantity = 0;
		}

		EditText quantityView = this.holder.getQuantityInput();
		if (quantityView != null) {
			quantityView.setText((CharSequence) String.valueOf(quantity));
		}

	}

	public DecrementClickListener(GiftQuantityAdapter.ViewHolder holder) {
		this.holder = holder;
	}
}
