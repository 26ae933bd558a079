/*
 * Watches the search box and, after each edit, resets paging to 0 and either clears the results or
 * searches for the new text.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher2 implements TextWatcher {
   final GoodSearchActivity activity;

   SearchTextWatcher2(GoodSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      this.activity.page = 0;
      // Empty text clears the products and hides the delete button without a request; any other
      // text becomes the keyword and is searched, so every edit starts a new search from page 0.
      if(editable.length() == 0) {
         this.activity.products.clear();
         this.activity.adapter.notifyDataSetChanged();
         this.activity.deleteButton.setVisibility(View.GONE);
      } else {
         GoodSearchActivity searchActivity = this.activity;
         searchActivity.keyword = searchActivity.searchEdit.getText().toString();
         if(!this.activity.keyword.equals("")) {
            this.activity.search(this.activity.keyword);
         }

         this.activity.deleteButton.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
