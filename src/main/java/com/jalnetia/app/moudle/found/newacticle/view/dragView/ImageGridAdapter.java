/*
 * Adapter for the photo grid. items holds image paths in display order and, while fewer than
 * maxCount are present, an empty string last that renders as the add cell. getView binds each cell
 * to its delete, long-press and click handlers. DragGridView reorders through swap, canDrag and
 * setHiddenPosition, and each change is shown by notifyDataSetChanged.
 */
package com.jalnetia.app.moudle.found.newacticle.view.dragView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.imagepicker.view.CropImageView;
import com.obratra.baselib.view.imagepicker.ImagePicker;

import app.image.loader.PickerImageLoader;
import app.util.DialogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter implements DragGridAdapter {
   List<String> items;
   Context context;
   /**
    * Position hidden during a drag, or -1 when none is hidden.
    */
   private int selectedPosition = -1;
   /**
    * When true, the last entry of items is the empty placeholder shown as the add cell.
    */
   boolean hasAddButton;
   private List<ImageView> imageViews;
   /**
    * Upper bound on images; the placeholder is not counted.
    */
   int maxCount = 9;
   private LayoutInflater inflater;
   ImageGridAdapter.OnItemRemovedListener onItemRemovedListener;
   boolean isEditing = false;
   public boolean imageLoaded = true;

   @Override
   public int getCount() {
      return this.items.size();
   }

   @Override
   public Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public long getItemId(int id) {
      return (long)id;
   }

   @Override
   public View getView(int position, View paramView, ViewGroup parent) {
      // A fresh view is inflated on every call, ignoring the recycled one, so each cell gets
      // listeners built for its current position.
      View itemView = this.inflater.inflate(R.layout.item_find_article_share_gradview, (ViewGroup)null);
      ImageView imgView = (ImageView)itemView.findViewById(R.id.iv_share_pic);
      ImageView delImgView = (ImageView)itemView.findViewById(R.id.iv_share_pic_colse);
      ProgressBar findItemProgressbar = (ProgressBar)itemView.findViewById(R.id.app_progressbar);
      // The dragged item's slot stays hidden while its floating copy is shown.
      if (position == this.selectedPosition) {
         itemView.setVisibility(View.INVISIBLE);
         findItemProgressbar.setVisibility(View.GONE);
      }

      if (this.hasAddButton && position == this.items.size() - 1) {
         imgView.setImageResource(R.drawable.icon_find_share_add);
         delImgView.setVisibility(View.GONE);
         findItemProgressbar.setVisibility(View.GONE);
      } else {
         delImgView.setVisibility(View.VISIBLE);
         // Loads an 80 by 80 pixel version with the source cached on disk and falls back to
         // default_app on failure; the listener drives the progress bar.
         com.bumptech.glide.DrawableTypeRequest request = Glide.with(MbbAplication.getApp()).load(this.items.get(position));
         request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
         request.override(80, 80);
         request.listener(new ImageLoadListener(this, findItemProgressbar));
         request.error(R.drawable.default_app);
         request.into(imgView);
      }

      delImgView.setOnClickListener(new DeleteClickListener(this, position));
      itemView.setOnLongClickListener(new ItemLongClickListener(this));
      imgView.setOnClickListener(new AddPhotoClickListener(this, position));
      return itemView;
   }

   /**
    * Room for the add cell needs at least one and fewer than maxCount paths; a null or empty list
    * gets no add cell.
    */
   private boolean hasSpace(List<String> list) {
      return null != list && list.size() > 0 && list.size() < this.maxCount;
   }


   private void configPicker() {
      ImagePicker imagePicker = ImagePicker.getInstance();
      imagePicker.setImageLoader(new PickerImageLoader());
      imagePicker.setShowCamera(true);
      imagePicker.setCrop(true);
      imagePicker.setMultiMode(false);
      imagePicker.setSaveRectangle(true);
      // The limit starts at maxCount; AddPhotoClickListener lowers it to the free slots before
      // each pick.
      imagePicker.setSelectLimit(this.maxCount);
      imagePicker.setStyle(CropImageView.Style.RECTANGLE);
      imagePicker.setFocusWidth(800);
      imagePicker.setFocusHeight(800);
      imagePicker.setOutPutX(1000);
      imagePicker.setOutPutY(1000);
   }

   /**
    * Expects the placeholder to be the last entry. If the grid would overflow, the placeholder is
    * dropped and the new paths appended: 4 paths plus the placeholder with 5 new gives 10 > 9,
    * leaving 9 paths and no add cell. Otherwise the paths go before the placeholder: with 2 new, 7
    * entries, placeholder still last.
    */
   public void addItems(List<String> list) {
      this.imageViews.clear();
      if (this.items.size() + list.size() > this.maxCount) {
         this.items.remove(this.items.size() - 1);
         this.items.addAll(list);
         this.hasAddButton = false;
      } else {
         this.items.addAll(this.items.size() - 1, list);
         this.hasAddButton = true;
      }

      this.notifyDataSetChanged();
   }

   /**
    * Returns the live list, including the placeholder when one is present.
    */
   public ArrayList<String> getItems() {
      return (ArrayList<String>)this.items;
   }

   /**
    * Shows a transparent dialog and then resolves the paths on a new thread; UrlLoadRunnable opens
    * the preview from there.
    */
   final void previewImages(ArrayList<String> list, int index, String memo) {
      DialogUtil.showTransparentDialog(this.context);
      (new Thread(new UrlLoadRunnable(this, list, index, memo))).start();
   }

   private void initImageViews(List<String> list) {
      ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(80, 80);

      for (String url : list) {
         ImageView imageView = new ImageView(this.context);
         imageView.setLayoutParams(lp);
         this.imageViews.add(imageView);
      }

   }

   public void setOnItemRemovedListener(ImageGridAdapter.OnItemRemovedListener listener) {
      this.onItemRemovedListener = listener;
   }

   public interface OnItemRemovedListener {
      void onItemRemoved(String tag);
   }

   /**
    * With 9 or fewer paths, items is the caller's own list, so the placeholder added below also
    * appears in the caller's list.
    */
   public ImageGridAdapter(Context context, List<String> paths) {

      // Only the first 9 paths are kept, copied into a new list when there are more.
      if (paths.size() <= 9) {
         this.items = paths;
      } else {
         this.items = new ArrayList<>(paths.subList(0, 9));
      }

      this.context = context;
      this.imageViews = new ArrayList<>();
      this.initImageViews(paths);
      this.hasAddButton = this.hasSpace(paths);
      if (this.hasAddButton) {
         paths.add("");
      }

      this.inflater = LayoutInflater.from(context);
      this.configPicker();
   }

   @Override
   public void swap(int oldPosition, int newPosition) {
      String oldName = this.items.get(oldPosition);
      // 往前交换
      if (oldPosition < newPosition) {
         for(int i = oldPosition; i < newPosition; ++i) {
            Collections.swap(this.items, i, i + 1);
         }
      } else if (oldPosition > newPosition) {
         // 往后交换
         for(int i = oldPosition; i > newPosition; --i) {
            Collections.swap(this.items, i, i - 1);
         }
      }

      // Equal positions leave the list unchanged; otherwise the moved item is already at the
      // target and this rewrites it.
      this.items.set(newPosition, oldName);
   }

   @Override
   public void setHiddenPosition(int position) {
      this.selectedPosition = position;
      this.notifyDataSetChanged();
   }

   @Override
   public boolean canDrag(int position) {
      // Every cell can be dragged except an add cell, when one is present.
      return !this.hasAddButton || position != this.items.size() - 1;
   }
}
