/*
 * Bundles a user's profile extras: an intro text, a voice recording URL and length, an
 * authorization image URL and a list of PersonalityTag entries, each tag carrying its own user id
 * and like count. Both classes declare only all-argument constructors and no no-argument one, so
 * every instance starts with all fields supplied and changes afterwards only through setters.
 */
package com.jalnetia.app.model.personal;

import java.util.ArrayList;

public final class PersonalityData {
    private String authorizationImageUrl;
    private String intro;

    private ArrayList<PersonalityTag> personalityTags;
    private long userId;
    private long voiceRecordLength;
    private String voiceRecordUrl;

    /**
     * Parameter order differs from field order, and the three String parameters intro,
     * voiceRecordUrl and authorizationImageUrl can be passed in the wrong order without a compile
     * error.
     */
    public PersonalityData(long userId, String intro, String voiceRecordUrl, long voiceRecordLength, ArrayList<PersonalityTag> personalityTags, String authorizationImageUrl) {
        this.userId = userId;
        this.intro=intro;
        this.voiceRecordUrl = voiceRecordUrl;
        this.voiceRecordLength = voiceRecordLength;
        // Stores the caller's ArrayList by reference, so later changes the caller makes to that
        // list show up here, and getPersonalityTags hands out that same list.
        this.personalityTags = personalityTags;
        this.authorizationImageUrl = authorizationImageUrl;
    }

    public final String getAuthorizationImageUrl() {
        return this.authorizationImageUrl;
    }

    public final String getIntro() {
        return this.intro;
    }

    public final ArrayList<PersonalityTag> getPersonalityTags() {
        return this.personalityTags;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final long getVoiceRecordLength() {
        return this.voiceRecordLength;
    }

    public final String getVoiceRecordUrl() {
        return this.voiceRecordUrl;
    }

    public final void setAuthorizationImageUrl(String authorizationImageUrl) {
        this.authorizationImageUrl = authorizationImageUrl;
    }

    public final void setIntro(String intro) {
        this.intro = intro;
    }

    public final void setPersonalityTags(ArrayList<PersonalityTag> personalityTags) {
        this.personalityTags = personalityTags;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    public final void setVoiceRecordLength(long voiceRecordLength) {
        this.voiceRecordLength = voiceRecordLength;
    }

    public final void setVoiceRecordUrl(String voiceRecordUrl) {
        this.voiceRecordUrl = voiceRecordUrl;
    }

    /**
     * Static nested class, so tags are created without a PersonalityData instance; a tag's userId
     * is separate from the outer userId and is not checked against it.
     */
    public static final class PersonalityTag {
        private int likedCount;
        private long tagId;
        private String tagName;
        private long userId;

        /**
         * tagId and userId are both long, so swapping them compiles: with tag 7 and user 42,
         * calling new PersonalityTag(42, 7, ...) records tag 42 for user 7.
         */
        public PersonalityTag(long tagId, long userId, String tagName, int likedCount) {
            this.tagId = tagId;
            this.userId = userId;
            this.tagName = tagName;
            this.likedCount = likedCount;
        }

        public final int getLikedCount() {
            return this.likedCount;
        }

        public final long getTagId() {
            return this.tagId;
        }

        public final String getTagName() {
            return this.tagName;
        }

        public final long getUserId() {
            return this.userId;
        }

        public final void setLikedCount(int likedCount) {
            this.likedCount = likedCount;
        }

        public final void setTagId(long tagId) {
            this.tagId = tagId;
        }

        public final void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public final void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
