package com.branoro.serviceno.info;

import java.util.List;

/**
 * One page of a service account's past pushes (push/getHistoryByPage).
 */
public class ServiceHistoryPage {

    public List<ServicePushInfo> list;
    public boolean isLastPage;

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<ServicePushInfo> getList() {
        return list;
    }
}
