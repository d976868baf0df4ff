package com.briterex.zwyw.bean.response_bean;

import java.util.List;

/**
 * Label choices for the user label page, grouped by attribute.
 */
public class UserLabelBean {
    private int isNewUser;
    private List<AttrLabelBean> attrLabel;

    public int getIsNewUser() {
        return isNewUser;
    }

    public List<AttrLabelBean> getAttrLabel() {
        return attrLabel;
    }

    public static class AttrLabelBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
