/*
 * Keyword-based matcher for one remote key chosen by filterType. applyFilter searches a list of
 * strings using the keyword and exclusion arrays, stores the match in the inherited result field
 * and returns itself for chaining.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

public final class KeywordChannelFilter extends KeyMatcher {
    /**
     * Both arrays must be set before applyFilter; the play branch iterates excludeKeywords
     * directly.
     */
    public String[] keywords;
    public String[] excludeKeywords;
    public final int filterType;

    public KeywordChannelFilter(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public final String getKeyName() {
        // Codes 0 to 3 map to channel down, channel up, play and volume down; 4 and any other
        // value fall back to VOLUME_UP.
        switch (this.filterType) {
            case 0:
                return "CHANNEL_DOWN";
            case 1:
                return "CHANNEL_UP";
            case 2:
                return "PLAY";
            case 3:
                return "VOLUME_DOWN";
            case 4:
            default:
                return "VOLUME_UP";
        }
    }

    @Override
    public final KeyMatcher applyFilter(ArrayList arr) {
        switch (this.filterType) {
            case 0:
                this.result = KeywordMatching.findWithExclusions(arr, this.keywords, this.excludeKeywords);
                return this;
            case 1:
                this.result = KeywordMatching.findWithExclusions(arr, this.keywords, this.excludeKeywords);
                return this;
            case 2:
                // The play case applies exclusions itself and then runs a plain keyword find: any
                // string containing an exclude keyword is dropped, e.g. excludes {"pause"} over
                // ["play", "play_pause"] leaves ["play"].
                ArrayList rtnList = new ArrayList<String>();

                boolean excluded = false;
                for (Object item : arr) {
                    String s = (String) item;
                    for (String excludeKeyword : this.excludeKeywords) {
                        if (s.contains(excludeKeyword)) {
                            excluded = true;
                        }
                    }

                    if (excluded) {
                        // Reset the flag so the next string is judged on its own.
                        excluded = false;
                    } else {
                        rtnList.add(s);
                    }
                }

                this.result = KeywordMatching.find(rtnList, this.keywords);
                return this;
            case 3:
                this.result = KeywordMatching.findWithExclusions(arr, this.keywords, this.excludeKeywords);
                return this;
            case 4:
            default:
                this.result = KeywordMatching.findWithExclusions(arr, this.keywords, this.excludeKeywords);
                return this;
        }
    }
}
