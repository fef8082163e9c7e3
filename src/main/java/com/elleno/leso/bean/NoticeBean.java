/*
 * Gson target of the notice request, holding a title, content and two option texts inside one data
 * object.
 */
package com.elleno.leso.bean;

public class NoticeBean {
    /**
     * Null when the JSON has no data object; MainActivity then shows no notice popup.
     */
    private NoticeData data;

    public NoticeData getData() {
        return data;
    }

    public static class NoticeData {
        private String title;
        private String content;
        private String optionOneTv;
        private String optionTwoTv;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getOptionOneTv() {
            return optionOneTv;
        }

        public String getOptionTwoTv() {
            return optionTwoTv;
        }
    }
}
