/*
 * Extends a scanned-serial record with its child serials and its ownership tracks.
 */
package com.jalnetia.app.model.order;

import java.util.List;

public class SnDetailData extends ScanSearchData {
    /**
     * Both lists stay null until set.
     */
    private List<SnChild> childs;
    private List<SnTrack> tracks;

    public List<SnChild> getChilds() {
        return childs;
    }

    public List<SnTrack> getTracks() {
        return tracks;
    }

    public void setChilds(List<SnChild> childs) {
        this.childs = childs;
    }

    public void setTracks(List<SnTrack> tracks) {
        this.tracks = tracks;
    }

    /**
     * Prints only tracks and childs, so none of the inherited ScanSearchData fields show up in
     * this output.
     */
    @Override
    public String toString() {
        return "SnDetailData{" +
                "tracks=" + tracks +
                ", childs=" + childs +
                '}';
    }
}
