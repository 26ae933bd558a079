/*
 * Bounded last-in-first-out pool that holds items through weak references, so a pooled item can
 * still be garbage collected while it waits. release pushes onto the top and acquire pops from it,
 * and both lock on the pool instance.
 */
package com.jalnetia.app.moudle.found.newacticle.view;

import java.lang.ref.WeakReference;

/**
 * Fixed-size stack of weakly referenced objects; size holds the index of the top entry, -1 when empty.
 */
public final class WeakObjectPool<T> {
   private final int capacity;
   private int size;
   private final WeakReference<T>[] pool;

   public final T acquire() {
      synchronized (this) {
         if (this.size != -1 && this.size <= this.pool.length) {
            WeakReference<T> reference = this.pool[this.size];
            // The referent may be null if it was collected; the slot is consumed either way.
            T item = reference.get();
            this.pool[this.size] = null;
            --this.size;
            return item;
         }
         return null;
      }
   }

   public final boolean release(T item) {
      synchronized (this) {
         // The pool is full once the top index reaches the last slot: with capacity 3, three
         // releases leave size at 2, and a fourth returns false.
         if (this.size != -1 && this.size >= this.pool.length - 1) {
            return false;
         }
         ++this.size;
         this.pool[this.size] = new WeakReference<>(item);
         return true;
      }
   }

   public WeakObjectPool(int capacity) {
      this.capacity = capacity;
      this.pool = new WeakReference[this.capacity];
      this.size = -1;
   }
}
