/*
 * The outer class holds no state and only groups nested event types. GroupDeleteEvent carries one
 * OrganizationNode set at construction, with a getter and no setter.
 */
package com.branoro.events;

import com.branoro.model.OrganizationNode;

public class ConnectEvent {

    // 群聊被删除
    public static class GroupDeleteEvent {
        public OrganizationNode organizationNode;

        public GroupDeleteEvent(OrganizationNode organizationNode) {
            this.organizationNode = organizationNode;
        }

        public OrganizationNode getOrganizationNode() {
            return organizationNode;
        }
    }

}
