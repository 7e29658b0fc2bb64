package com.branoro.model;

/**
 * OrganizationNode 是组织和用户的接口，<br>
 * 所有对组织和用户的统一实现类 ， 包括 {@link OrganizationDepart}和{@link OrganizationUser}<br>
 * {@link #getId()} 、{@link #getParent()}
 */

public interface OrganizationNode {

    /**
     * Getter method
     *
     * @return NodeType
     */
    NodeType getType();

    /**
     * Getter method
     *
     * @return String
     */
    String getId();

    /**
     * Getter method
     *
     * @return String
     */
    String getOrgId();

    /**
     * Getter method
     *
     * @return UniqueKey could be deptId(for depart) or EmpUid8(for user).
     */
    String getUniqueKey();

    /**
     * Getter method
     *
     * @return String
     */
    String getName();

    /**
     * Getter method
     *
     * @return CharSequence
     */
    CharSequence getPosition();

    /**
     * Getter method
     *
     * @return CharSequence
     */
    CharSequence getPositionname();



    String getDeptIdPath();



    /**
     * 父亲节点
     *
     * @return OrganizationNode
     */
    OrganizationNode getParent();

    /**
     * Setter method
     *
     * @param mParent of parent node
     */
    void setParent(OrganizationNode mParent);

    /**
     * Getter method
     *
     * @return long
     */
    long getTimestamp();

    /**
     * OrganizationNode type definition
     */
    public enum NodeType {
        /**
         * Used for departments.
         */
        DEPART,
        USER
    }

}
