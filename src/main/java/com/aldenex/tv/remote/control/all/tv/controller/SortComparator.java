/*
 * One Comparator whose ordering is chosen by the sortKind given at construction. Each kind casts
 * both arguments to its own element type, so using an instance on the wrong element type throws
 * ClassCastException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int sortKind;

    public SortComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.sortKind) {
            case 0:
                SortableEntry entry = (SortableEntry) first;
                SortableEntry otherEntry = (SortableEntry) second;
                // Sorts by category name first, then by label when names tie; for example (A, z)
                // comes before (B, a), and (A, a) before (A, z).
                int compareTo = entry.category.name.compareTo(otherEntry.category.name);
                return compareTo == 0 ? entry.label.compareTo(otherEntry.label) : compareTo;
            case 1:
                File file1 = (File) first;
                File file2 = (File) second;
                return file1.getName().compareTo(file2.getName());
            case 2:
                // Kinds 2 and 4 both fall back to the natural ordering of the first element.
                return ((Comparable) first).compareTo(second);
            case 3:
                // Longer strings first
                String firstText = (String) first;
                String secondText = (String) second;
                if (firstText.length() > secondText.length()) {
                    return -1;
                }
                // For example "abc" against "xy" gives -1, and "ab" against "xy" gives 0, so equal
                // lengths tie.
                return firstText.length() == secondText.length() ? 0 : 1;
            case 4:
                return ((Comparable) first).compareTo((Comparable) second);
            case 5:
                String albumName = ((AlbumModel) first).albumName;
                Locale locale = Locale.ROOT;
                // Lowercased with Locale.ROOT, so the order does not change with the device
                // language.
                String lowerName = albumName.toLowerCase(locale);
                String otherLowerName = ((AlbumModel) second).albumName.toLowerCase(locale);
                return ComparisonsKt.compareValues(lowerName, otherLowerName);
            case 6:
                File file = (File) first;
                // Newest file first. The difference is reduced to its sign instead of being cast
                // to int, which would overflow for gaps beyond about 24.8 days in milliseconds.
                // For example, second at 5000 and first at 2000 gives 3000, so 1 is returned and
                // the first file sorts after.
                long lastModified = ((File) second).lastModified() - file.lastModified();
                if (lastModified == 0) {
                    return 0;
                }
                return lastModified < 0 ? -1 : 1;
            case 7:
                BrandBean brandBean = (BrandBean) first;
                BrandBean brandBean2 = (BrandBean) second;
                return brandBean.sortKey.compareTo(brandBean2.sortKey);
            // Every other kind, including any negative value or any value above 7, orders strings
            // shortest first, the reverse of kind 3.
            default:
                String leftText = (String) first;
                String rightText = (String) second;
                if (leftText.length() > rightText.length()) {
                    return 1;
                }
                return leftText.length() == rightText.length() ? 0 : -1;
        }
    }
}
