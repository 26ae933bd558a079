/*
 * Event with public mutable fields: a document id, a type string and a favorited flag.
 */
package com.jalnetia.app.model.found;

public class PublishEvent {

    public PublishEvent(String type,long documentId,boolean isFavorited) {
        this.type=type;
        this.isFavorited=isFavorited;
        this.documentId=documentId;
    }
    public String type;
    public boolean isFavorited;
    public long documentId;

}
