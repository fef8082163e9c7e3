/*
 * Holds one torrent search hit as five strings and sorts lists of them in place. sortBySize orders
 * by a size value that SizeComparator parses from the size text, largest first. sortByTime orders
 * by the raw time text in reverse. Both comparators read the getters, so size and time must be set
 * on every item before sorting.
 */
package com.elleno.leso.bean;

import common.StringDecoder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;

import m.ToStringHelper;

import common.HtmlUtils;

import logging.Logger;

public class TorrentItem {
    private String type;
    private String title;
    private String size;
    private String time;
    private String magnetLink;

    /**
     * Collections.sort reorders the given list itself, so the list must be mutable; the same list
     * is returned.
     */
    public static List<TorrentItem> sortBySize(List<TorrentItem> magnetList) {
        Collections.sort(magnetList, new SizeComparator());
        return magnetList;
    }

    public static List<TorrentItem> sortByTime(List<TorrentItem> magnetList) {
        Collections.sort(magnetList, new TimeComparator());
        return magnetList;
    }

    public String getMagnetLink() {
        return magnetLink;
    }

    public String getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setMagnetLink(String magnetLink) {
        this.magnetLink = magnetLink;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Appends type, title, size and time, each followed by a single quote, then hands
        // magnetLink and the closing "'}" to ToStringHelper.concat.
        return ToStringHelper.concat(new StringBuilder(
                StringDecoder.decode("", "")
                        + type + '\'' +
                        StringDecoder.decode("", "")
                        + title + '\'' +
                        StringDecoder.decode("", "")
                        + size + '\'' +
                        StringDecoder.decode("", "")
                        + time + '\'' +
                        StringDecoder.decode("", "")),
                magnetLink, "'}"
        );
    }

    public static class SizeComparator implements Comparator<TorrentItem> {
        @Override
        public int compare(TorrentItem item1, TorrentItem item2) {
            long size1 = parseSize(item1.getSize());
            long size2 = parseSize(item2.getSize());
            // The arguments are swapped so the larger size sorts first.
            return Long.compare(size2, size1);
        }
        private long parseSize(String sizeStr) {
            String upperSize = sizeStr.toUpperCase();
            Matcher matcher = HtmlUtils.SIZE_PATTERN.matcher(upperSize);
            if (matcher.matches()) {
                // Group 1 holds the number and group 2 the unit; e.g. 1.5 with the second branch's
                // unit gives 1.5 × 1048576 = 1572864.
                double size = Double.parseDouble(matcher.group(1));
                String unit = matcher.group(2);
                if (unit.equals(StringDecoder.decode("", ""))) {
                    size *= 1024;
                } else if (unit.equals(StringDecoder.decode("", ""))) {
                    size *= 1024 * 1024;
                } else if (unit.equals(StringDecoder.decode("", ""))) {
                    size *= 1024 * 1024 * 1024;
                } else if (unit.equals(StringDecoder.decode("", ""))
                        || unit.equals(StringDecoder.decode("", ""))
                        || unit.equals(StringDecoder.decode("", ""))) {
                    // Starting at 1024.0 keeps this product in double, since 1024⁴ = 1099511627776
                    // overflows int. A unit matching no branch leaves the number unscaled.
                    size *= 1024.0 * 1024 * 1024 * 1024;
                }
                return (long) size;
            } else {
                Logger.log(StringDecoder.decode("", "")
                        .concat(sizeStr));
                // Text the pattern rejects is logged and counts as 0, so it sorts after any
                // positive size.
                return 0;
            }
        }
    }

    public static class TimeComparator implements Comparator<TorrentItem> {
        @Override
        public int compare(TorrentItem item1, TorrentItem item2) {
            // Uses reverse lexicographic order of the raw strings, not parsed times; a null time
            // throws NullPointerException.
            return item2.getTime().compareTo(item1.getTime());
        }
    }
}
