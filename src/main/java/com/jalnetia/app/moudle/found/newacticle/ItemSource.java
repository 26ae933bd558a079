package com.jalnetia.app.moudle.found.newacticle;

/**
 * Marker for adapter data sources.
 */
public interface ItemSource<T> {
}
