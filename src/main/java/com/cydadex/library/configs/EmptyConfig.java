/*
 * Immutable settings for an empty list page, fixed at construction and read through getters.
 */
package com.cydadex.library.configs;

/**
 * What an empty list shows: a reminder text under a picture, and optionally a button.
 */
public class EmptyConfig {

    /**
     * All four values are final, so a page that needs different settings builds a new EmptyConfig.
     */
    private final String teminderText;
    private final int teminderDrawableId;
    private final boolean showButtom;
    private final String buttomText;

    /**
     * No argument is checked; a null teminderText or buttomText is stored as it is.
     */
    public EmptyConfig(String teminderText, int teminderDrawableId, boolean showButtom, String buttomText) {
        this.teminderText = teminderText;
        this.teminderDrawableId = teminderDrawableId;
        this.showButtom = showButtom;
        this.buttomText = buttomText;
    }

    public String getTeminderText() {
        return teminderText;
    }

    public int getTeminderDrawableId() {
        return teminderDrawableId;
    }

    public boolean isShowButtom() {
        return showButtom;
    }

    public String getButtomText() {
        return buttomText;
    }
}
