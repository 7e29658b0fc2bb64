package com.branoro.news.rest.request;

/**
 * Body of a comment page request: the commented module (fdModuleId, fdModuleName, fdStyle) and
 * the page, both page fields as text.
 */
public class GetCommentRequest {
    public Dto dto;
    public String page;
    public String pageSize;

    public void setDto(Dto dto) {
        this.dto = dto;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
