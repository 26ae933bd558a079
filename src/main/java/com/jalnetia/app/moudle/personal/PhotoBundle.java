package com.jalnetia.app.moudle.personal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One album of the device's photos: its folder name and photos. Albums sort by name.
 */
public class PhotoBundle implements Serializable, Comparable<PhotoBundle> {
    private String name;
    private List<PhotoUpImageItem> photos = new ArrayList<>();

    public PhotoBundle(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<PhotoUpImageItem> getPhotos() {
        return photos;
    }

    @Override
    public int compareTo(PhotoBundle other) {
        return name.compareTo(other.name);
    }
}
