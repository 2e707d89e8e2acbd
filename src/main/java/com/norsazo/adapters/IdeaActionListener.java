/*
 * Callback contract for reporting idea opens, closes, selection toggles, shares, tag list changes
 * and keyword searches with their search URL.
 */
package com.norsazo.adapters;

import com.norsazo.model.IdeaItem;

import java.util.List;

public interface IdeaActionListener {
    void onIdeaOpened(IdeaItem ideaItem);

    void onIdeaClosed(IdeaItem ideaItem);

    void onIdeaToggled(IdeaItem ideaItem, boolean isSelected);

    void onIdeaShared(IdeaItem ideaItem);

    void onTagsChanged(List<String> tags);

    void onKeywordSearch(String keyword, String searchUrl);
}
