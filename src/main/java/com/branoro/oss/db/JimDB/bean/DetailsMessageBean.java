/*
 * Holds one parsed record as a four-level tree of plain beans that fastjson fills from JSON and
 * can write back to JSON. The outer bean holds a list of SecondaryDevListDTO. Each of those holds
 * a list of CheckPointListDTO, and each of those holds one AlarmLimitDTO and a list of
 * PointObservationDTO. Every field carries an @JSONField annotation whose string is the JSON key
 * read and written for it, so editing that string changes which key binds. No level reads another:
 * same-named keys such as sort, exemptionStatus or mainDevId are filled separately from each JSON
 * object, and nothing checks that a parent and its children agree. Every class implements
 * Serializable, so a tree built from them can also pass through Java object serialization.
 */
package com.branoro.oss.db.JimDB.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree. Its fields are public and also wrapped by getters and setters, and both paths
 * touch the same storage with no checks in between. With no declared constructor, the implicit
 * no-argument one leaves every int at 0 and every reference at null until the parser or a setter
 * assigns it.
 */
public class DetailsMessageBean implements Serializable {

    /**
     * Kept as the raw string from the JSON, with no trimming or format check.
     */
    @JSONField(name = "assetsId")
    public String assetsId;
    /**
     * Primitive int, so a record whose JSON lacks this key reads back as 0, the same as one that
     * sent 0 explicitly.
     */
    @JSONField(name = "collectStatusSort")
    public int collectStatusSort;
    /**
     * Stored as given and never derived from secondaryDevList. For example, two child entries that
     * each report completeCount 1 still leave this field at 0 unless the JSON itself carries 2
     * here.
     */
    @JSONField(name = "completeCount")
    public int completeCount;
    @JSONField(name = "devName")
    public String devName;
    /**
     * Plain text with no parsing. Any comparison against expected status values happens in calling
     * code on the exact string, so case and spacing matter there.
     */
    @JSONField(name = "exemptionStatus")
    public String exemptionStatus;
    /**
     * Kept as a String rather than a boolean, so "true", "1" or any other text arrives unchanged
     * and the caller decides how to read it.
     */
    @JSONField(name = "forcedCodeScan")
    public String forcedCodeScan;
    /**
     * Independent of the mainDevId fields further down the tree; the parser fills each level from
     * its own JSON object and nothing copies or compares them.
     */
    @JSONField(name = "mainDevCode")
    public String mainDevCode;
    @JSONField(name = "mainDevId")
    public String mainDevId;
    @JSONField(name = "mainDevName")
    public String mainDevName;
    /**
     * An ordering value carried as data only. Nothing here sorts secondaryDevList by it, so list
     * order is the JSON array order.
     */
    @JSONField(name = "sort")
    public int sort;
    /**
     * Declared Object, so the value keeps whatever runtime type the parser chose for that JSON
     * value (text, number, nested object or null). Callers must test with instanceof before
     * casting, or a ClassCastException follows.
     */
    @JSONField(name = "supervisor")
    public Object supervisor;
    /**
     * Declared Object like supervisor, with the same need to check the runtime type before use.
     */
    @JSONField(name = "supervisorName")
    public Object supervisorName;
    /**
     * Stored as sent, like completeCount. Nothing here keeps it equal to the number or sum of
     * entries in secondaryDevList.
     */
    @JSONField(name = "taskCount")
    public int taskCount;
    /**
     * Null when the key is absent and empty when the JSON array is empty, so loops over it must
     * handle both cases. Element order follows the JSON array.
     */
    @JSONField(name = "secondaryDevList")
    public List<SecondaryDevListDTO> secondaryDevList;

    public String getAssetsId() {
        return assetsId;
    }

    public int getCollectStatusSort() {
        return collectStatusSort;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public String getDevName() {
        return devName;
    }

    public String getExemptionStatus() {
        return exemptionStatus;
    }

    public String getForcedCodeScan() {
        return forcedCodeScan;
    }

    public String getMainDevCode() {
        return mainDevCode;
    }

    public String getMainDevId() {
        return mainDevId;
    }

    public String getMainDevName() {
        return mainDevName;
    }

    /**
     * Returns the list held by this bean, not a copy, so adding or removing through the result
     * changes what this bean later serializes.
     */
    public List<SecondaryDevListDTO> getSecondaryDevList() {
        return secondaryDevList;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Returns the stored object as is; see the supervisor field for why its type must be checked.
     */
    public Object getSupervisor() {
        return supervisor;
    }

    public Object getSupervisorName() {
        return supervisorName;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setAssetsId(String assetsId) {
        this.assetsId = assetsId;
    }

    public void setCollectStatusSort(int collectStatusSort) {
        this.collectStatusSort = collectStatusSort;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setExemptionStatus(String exemptionStatus) {
        this.exemptionStatus = exemptionStatus;
    }

    public void setForcedCodeScan(String forcedCodeScan) {
        this.forcedCodeScan = forcedCodeScan;
    }

    public void setMainDevCode(String mainDevCode) {
        this.mainDevCode = mainDevCode;
    }

    public void setMainDevId(String mainDevId) {
        this.mainDevId = mainDevId;
    }

    public void setMainDevName(String mainDevName) {
        this.mainDevName = mainDevName;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Passing null is accepted and clears the children.
     */
    public void setSecondaryDevList(List<SecondaryDevListDTO> secondaryDevList) {
        this.secondaryDevList = secondaryDevList;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Accepts any object. When written back to JSON, the output takes whatever form the serializer
     * gives that object's type.
     */
    public void setSupervisor(Object supervisor) {
        this.supervisor = supervisor;
    }

    public void setSupervisorName(Object supervisorName) {
        this.supervisorName = supervisorName;
    }

    /**
     * No check ties the new value to completeCount or to the child list; any int, including a
     * negative one, is stored.
     */
    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    /**
     * One element of secondaryDevList. It is static, so the parser can create it with its
     * no-argument constructor and no enclosing outer instance. Its fields are filled only from its
     * own JSON object, never from the parent bean.
     */
    public static class SecondaryDevListDTO implements Serializable{

        /**
         * Held per entry and not recomputed from checkPointList. A value of 2 with a three-element
         * checkPointList is kept as is.
         */
        @JSONField(name = "completeCount")
        public int completeCount;
        @JSONField(name = "exemptionStatus")
        public String exemptionStatus;
        /**
         * Text, as in the parent bean. The entry's value and the parent's are read from different
         * JSON objects and may differ.
         */
        @JSONField(name = "forcedCodeScan")
        public String forcedCodeScan;
        /**
         * Repeats a key also found on the parent and on each check point, with no code keeping the
         * three in step.
         */
        @JSONField(name = "mainDevId")
        public String mainDevId;
        /**
         * The same key exists on CheckPointListDTO. Each is bound from its own object, so a
         * child's value is not taken from, or checked against, this one.
         */
        @JSONField(name = "pointParentId")
        public String pointParentId;
        @JSONField(name = "secondaryDevName")
        public String secondaryDevName;
        /**
         * An ordering value only. Neither this list nor checkPointList is sorted by it here.
         */
        @JSONField(name = "sort")
        public int sort;
        @JSONField(name = "taskCount")
        public int taskCount;
        /**
         * Null if the key is missing, empty if the JSON array is empty. Order is the array order
         * from the JSON.
         */
        @JSONField(name = "checkPointList")
        public List<CheckPointListDTO> checkPointList;

        /**
         * Hands out the stored list itself, so callers that mutate it change this entry.
         */
        public List<CheckPointListDTO> getCheckPointList() {
            return checkPointList;
        }

        public int getCompleteCount() {
            return completeCount;
        }

        public String getExemptionStatus() {
            return exemptionStatus;
        }

        public String getForcedCodeScan() {
            return forcedCodeScan;
        }

        public String getMainDevId() {
            return mainDevId;
        }

        public String getPointParentId() {
            return pointParentId;
        }

        public String getSecondaryDevName() {
            return secondaryDevName;
        }

        public int getSort() {
            return sort;
        }

        public int getTaskCount() {
            return taskCount;
        }

        /**
         * Stores the reference as given and does not copy it; null is allowed.
         */
        public void setCheckPointList(List<CheckPointListDTO> checkPointList) {
            this.checkPointList = checkPointList;
        }

        /**
         * Plain store with no range check; a value larger than taskCount is accepted.
         */
        public void setCompleteCount(int completeCount) {
            this.completeCount = completeCount;
        }

        public void setExemptionStatus(String exemptionStatus) {
            this.exemptionStatus = exemptionStatus;
        }

        public void setForcedCodeScan(String forcedCodeScan) {
            this.forcedCodeScan = forcedCodeScan;
        }

        public void setMainDevId(String mainDevId) {
            this.mainDevId = mainDevId;
        }

        public void setPointParentId(String pointParentId) {
            this.pointParentId = pointParentId;
        }

        public void setSecondaryDevName(String secondaryDevName) {
            this.secondaryDevName = secondaryDevName;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTaskCount(int taskCount) {
            this.taskCount = taskCount;
        }

        /**
         * One element of checkPointList and the widest level of the tree. It holds a single
         * alarmLimit object and a pointObservation list below it. Several keys here share names
         * with the parent levels, but each is bound only from this element's own JSON object.
         */
        public static class CheckPointListDTO implements Serializable{

            /**
             * A single nested object, not a list. It stays null when the JSON has no alarmLimit
             * key or sends null, so callers must check before reading its slots.
             */
            @JSONField(name = "alarmLimit")
            public AlarmLimitDTO alarmLimit;
            /**
             * Declared Object while alarmLvName next to it is a String, so the two can arrive with
             * unrelated runtime types.
             */
            @JSONField(name = "alarmLv")
            public Object alarmLv;
            /**
             * String here, but the key of the same name in PointObservationDTO is declared Object.
             * Copying between them needs a conversion in calling code.
             */
            @JSONField(name = "alarmLvName")
            public String alarmLvName;
            /**
             * Kept as text and never parsed. String.compareTo on beginTime and endTime orders by
             * characters, which matches time order only if the text format happens to sort that
             * way.
             */
            @JSONField(name = "beginTime")
            public String beginTime;
            /**
             * Raw status text. The collectStatusName key is read separately and nothing here keeps
             * it consistent with this one.
             */
            @JSONField(name = "collectStatus")
            public String collectStatus;
            @JSONField(name = "collectStatusName")
            public String collectStatusName;
            /**
             * Stored as given; no month format is checked.
             */
            @JSONField(name = "createMonth")
            public String createMonth;
            @JSONField(name = "description")
            public String description;
            @JSONField(name = "devFullname")
            public String devFullname;
            @JSONField(name = "devName")
            public String devName;
            /**
             * Text like beginTime. Nothing checks that it falls after beginTime.
             */
            @JSONField(name = "endTime")
            public String endTime;
            /**
             * Text, while unit and unitType below are declared Object. All three are read
             * independently.
             */
            @JSONField(name = "engineeringUnit")
            public String engineeringUnit;
            /**
             * Declared Object, so its runtime type depends on the JSON value sent; a number and a
             * string would arrive as different types.
             */
            @JSONField(name = "exeTime")
            public Object exeTime;
            @JSONField(name = "exemptionStatus")
            public String exemptionStatus;
            @JSONField(name = "fileGroupId")
            public String fileGroupId;
            @JSONField(name = "forcedCodeScan")
            public String forcedCodeScan;
            /**
             * The record's own key, as text. Nothing here checks that it is unique within
             * checkPointList.
             */
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "mainDevId")
            public String mainDevId;
            /**
             * Bound to key mainDevName only.
             */
            @JSONField(name = "mainDevName")
            public String mainDevName;
            /**
             * Declared Object, unlike the String time fields above, so callers must inspect its
             * runtime type before formatting or comparing it.
             */
            @JSONField(name = "measDate")
            public Object measDate;
            /**
             * Bound to its own key, separate from mainDevName. JSON that carries only one of the
             * two leaves the other null.
             */
            @JSONField(name = "mianDevName")
            public String mianDevName;
            /**
             * observationCode and observationName are Object here and in PointObservationDTO; each
             * level is bound from its own JSON object.
             */
            @JSONField(name = "observationCode")
            public Object observationCode;
            @JSONField(name = "observationName")
            public Object observationName;
            @JSONField(name = "organizationId")
            public String organizationId;
            /**
             * plandetailId, planexeId and planexeDetailCheckmsgId are bound by the exact key
             * strings in their annotations. PointObservationDTO spells its related keys
             * differently, so moving a value between the two classes is up to the caller.
             */
            @JSONField(name = "plandetailId")
            public String plandetailId;
            @JSONField(name = "planexeDetailCheckmsgId")
            public String planexeDetailCheckmsgId;
            @JSONField(name = "planexeId")
            public String planexeId;
            @JSONField(name = "pointDevName")
            public String pointDevName;
            /**
             * pointId also appears on each PointObservationDTO, but nothing links a child to this
             * check point by it; the link comes only from nesting in pointObservation.
             */
            @JSONField(name = "pointId")
            public String pointId;
            @JSONField(name = "pointName")
            public String pointName;
            /**
             * Duplicates the key on the enclosing SecondaryDevListDTO, with no consistency check.
             */
            @JSONField(name = "pointParentId")
            public String pointParentId;
            @JSONField(name = "pointType")
            public String pointType;
            @JSONField(name = "pointTypeName")
            public String pointTypeName;
            /**
             * Bound to key pointsDevId, separate from pointDevName above.
             */
            @JSONField(name = "pointsDevId")
            public String pointsDevId;
            @JSONField(name = "recyclingTime")
            public Object recyclingTime;
            @JSONField(name = "remark")
            public Object remark;
            /**
             * Declared Object; the child observations carry resultMsg instead, and nothing copies
             * between the two.
             */
            @JSONField(name = "result")
            public Object result;
            @JSONField(name = "secondaryDevName")
            public String secondaryDevName;
            /**
             * An ordering value only; the list holding this element is not reordered by it.
             */
            @JSONField(name = "sort")
            public int sort;
            /**
             * Object here, but String in PointObservationDTO, so a value read at one level may
             * need conversion before it is set at the other.
             */
            @JSONField(name = "standardId")
            public Object standardId;
            /**
             * Declared Object, unlike engineeringUnit, so callers test its type before use.
             */
            @JSONField(name = "unit")
            public Object unit;
            @JSONField(name = "unitType")
            public Object unitType;
            @JSONField(name = "userName")
            public Object userName;
            @JSONField(name = "userTrueName")
            public Object userTrueName;
            /**
             * Declared String here, while PointObservationDTO declares its value as Object, so the
             * same reading can surface with different Java types at the two levels.
             */
            @JSONField(name = "value")
            public String value;
            /**
             * The innermost list. Null when absent and empty when the JSON array is empty; order
             * is the array order.
             */
            @JSONField(name = "pointObservation")
            public List<PointObservationDTO> pointObservation;

            /**
             * Returns the nested object itself, so changes made through it alter this check point.
             */
            public AlarmLimitDTO getAlarmLimit() {
                return alarmLimit;
            }

            public Object getAlarmLv() {
                return alarmLv;
            }

            public String getAlarmLvName() {
                return alarmLvName;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getCollectStatus() {
                return collectStatus;
            }

            public String getCollectStatusName() {
                return collectStatusName;
            }

            public String getCreateMonth() {
                return createMonth;
            }

            public String getDescription() {
                return description;
            }

            public String getDevFullname() {
                return devFullname;
            }

            public String getDevName() {
                return devName;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getEngineeringUnit() {
                return engineeringUnit;
            }

            public Object getExeTime() {
                return exeTime;
            }

            public String getExemptionStatus() {
                return exemptionStatus;
            }

            public String getFileGroupId() {
                return fileGroupId;
            }

            public String getForcedCodeScan() {
                return forcedCodeScan;
            }

            public String getId() {
                return id;
            }

            public String getMainDevId() {
                return mainDevId;
            }

            public String getMainDevName() {
                return mainDevName;
            }

            public Object getMeasDate() {
                return measDate;
            }

            public String getMianDevName() {
                return mianDevName;
            }

            public Object getObservationCode() {
                return observationCode;
            }

            public Object getObservationName() {
                return observationName;
            }

            public String getOrganizationId() {
                return organizationId;
            }

            public String getPlandetailId() {
                return plandetailId;
            }

            public String getPlanexeDetailCheckmsgId() {
                return planexeDetailCheckmsgId;
            }

            public String getPlanexeId() {
                return planexeId;
            }

            public String getPointDevName() {
                return pointDevName;
            }

            public String getPointId() {
                return pointId;
            }

            public String getPointName() {
                return pointName;
            }

            public String getPointParentId() {
                return pointParentId;
            }

            public String getPointType() {
                return pointType;
            }

            public String getPointTypeName() {
                return pointTypeName;
            }

            public String getPointsDevId() {
                return pointsDevId;
            }

            public Object getRecyclingTime() {
                return recyclingTime;
            }

            public Object getRemark() {
                return remark;
            }

            public Object getResult() {
                return result;
            }

            public String getSecondaryDevName() {
                return secondaryDevName;
            }

            public int getSort() {
                return sort;
            }

            public Object getStandardId() {
                return standardId;
            }

            public Object getUnit() {
                return unit;
            }

            public Object getUnitType() {
                return unitType;
            }

            public Object getUserName() {
                return userName;
            }

            public Object getUserTrueName() {
                return userTrueName;
            }

            public String getValue() {
                return value;
            }

            /**
             * Live list, not a copy; mutating it changes what this check point later serializes.
             */
            public List<PointObservationDTO> getPointObservation() {
                return pointObservation;
            }

            /**
             * Stores the reference; the same AlarmLimitDTO set on two check points is then shared
             * by both.
             */
            public void setAlarmLimit(AlarmLimitDTO alarmLimit) {
                this.alarmLimit = alarmLimit;
            }

            public void setAlarmLv(Object alarmLv) {
                this.alarmLv = alarmLv;
            }

            public void setAlarmLvName(String alarmLvName) {
                this.alarmLvName = alarmLvName;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setCollectStatus(String collectStatus) {
                this.collectStatus = collectStatus;
            }

            public void setCollectStatusName(String collectStatusName) {
                this.collectStatusName = collectStatusName;
            }

            public void setCreateMonth(String createMonth) {
                this.createMonth = createMonth;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDevFullname(String devFullname) {
                this.devFullname = devFullname;
            }

            public void setDevName(String devName) {
                this.devName = devName;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setEngineeringUnit(String engineeringUnit) {
                this.engineeringUnit = engineeringUnit;
            }

            public void setExeTime(Object exeTime) {
                this.exeTime = exeTime;
            }

            public void setExemptionStatus(String exemptionStatus) {
                this.exemptionStatus = exemptionStatus;
            }

            public void setFileGroupId(String fileGroupId) {
                this.fileGroupId = fileGroupId;
            }

            public void setForcedCodeScan(String forcedCodeScan) {
                this.forcedCodeScan = forcedCodeScan;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMainDevId(String mainDevId) {
                this.mainDevId = mainDevId;
            }

            public void setMainDevName(String mainDevName) {
                this.mainDevName = mainDevName;
            }

            public void setMeasDate(Object measDate) {
                this.measDate = measDate;
            }

            public void setMianDevName(String mianDevName) {
                this.mianDevName = mianDevName;
            }

            public void setObservationCode(Object observationCode) {
                this.observationCode = observationCode;
            }

            public void setObservationName(Object observationName) {
                this.observationName = observationName;
            }

            public void setOrganizationId(String organizationId) {
                this.organizationId = organizationId;
            }

            public void setPlandetailId(String plandetailId) {
                this.plandetailId = plandetailId;
            }

            public void setPlanexeDetailCheckmsgId(String planexeDetailCheckmsgId) {
                this.planexeDetailCheckmsgId = planexeDetailCheckmsgId;
            }

            public void setPlanexeId(String planexeId) {
                this.planexeId = planexeId;
            }

            public void setPointDevName(String pointDevName) {
                this.pointDevName = pointDevName;
            }

            public void setPointId(String pointId) {
                this.pointId = pointId;
            }

            public void setPointName(String pointName) {
                this.pointName = pointName;
            }

            public void setPointParentId(String pointParentId) {
                this.pointParentId = pointParentId;
            }

            public void setPointType(String pointType) {
                this.pointType = pointType;
            }

            public void setPointTypeName(String pointTypeName) {
                this.pointTypeName = pointTypeName;
            }

            public void setPointsDevId(String pointsDevId) {
                this.pointsDevId = pointsDevId;
            }

            public void setRecyclingTime(Object recyclingTime) {
                this.recyclingTime = recyclingTime;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setResult(Object result) {
                this.result = result;
            }

            public void setSecondaryDevName(String secondaryDevName) {
                this.secondaryDevName = secondaryDevName;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStandardId(Object standardId) {
                this.standardId = standardId;
            }

            public void setUnit(Object unit) {
                this.unit = unit;
            }

            public void setUnitType(Object unitType) {
                this.unitType = unitType;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public void setUserTrueName(Object userTrueName) {
                this.userTrueName = userTrueName;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Keeps the given list reference, so later caller changes are visible here; null
             * clears it.
             */
            public void setPointObservation(List<PointObservationDTO> pointObservation) {
                this.pointObservation = pointObservation;
            }

            /**
             * Holds an alarmType plus four fixed slots, each its own class with a level and value
             * pair. The slots are separate fields, not a list, so any of them may be null on its
             * own. For example, {"alarmType":"t","first":{"firstLevel":"1","firstValue":"10"}}
             * fills first and leaves second, third and fourth null.
             */
            public static class AlarmLimitDTO implements Serializable{

                /**
                 * Text as sent. Nothing here picks which slots apply based on it.
                 */
                @JSONField(name = "alarmType")
                public String alarmType;
                /**
                 * Bound to JSON key first. The inner object must use the firstLevel and firstValue
                 * keys to fill FirstDTO.
                 */
                @JSONField(name = "first")
                public FirstDTO first;
                /**
                 * Bound to key fourth. Declaration order here does not change which key feeds
                 * which slot, since each annotation names its key.
                 */
                @JSONField(name = "fourth")
                public FourthDTO fourth;
                @JSONField(name = "second")
                public SecondDTO second;
                @JSONField(name = "third")
                public ThirdDTO third;

                /**
                 * Returns the stored text; may be null when the JSON had no alarmType key.
                 */
                public String getAlarmType() {
                    return alarmType;
                }

                public FirstDTO getFirst() {
                    return first;
                }

                public FourthDTO getFourth() {
                    return fourth;
                }

                public SecondDTO getSecond() {
                    return second;
                }

                public ThirdDTO getThird() {
                    return third;
                }

                public void setAlarmType(String alarmType) {
                    this.alarmType = alarmType;
                }

                /**
                 * Stores the reference as given; null removes the first slot.
                 */
                public void setFirst(FirstDTO first) {
                    this.first = first;
                }

                public void setFourth(FourthDTO fourth) {
                    this.fourth = fourth;
                }

                public void setSecond(SecondDTO second) {
                    this.second = second;
                }

                public void setThird(ThirdDTO third) {
                    this.third = third;
                }

                /**
                 * Both members are Strings, so a threshold such as "10.5" stays text until a
                 * caller parses it, for example with Double.parseDouble, which throws
                 * NumberFormatException on non-numeric text and NullPointerException on null.
                 */
                public static class FirstDTO implements Serializable{

                    /**
                     * Bound to key firstLevel inside the first object.
                     */
                    @JSONField(name = "firstLevel")
                    public String firstLevel;
                    @JSONField(name = "firstValue")
                    public String firstValue;

                    public String getFirstLevel() {
                        return firstLevel;
                    }

                    public String getFirstValue() {
                        return firstValue;
                    }

                    public void setFirstLevel(String firstLevel) {
                        this.firstLevel = firstLevel;
                    }

                    public void setFirstValue(String firstValue) {
                        this.firstValue = firstValue;
                    }
                }

                /**
                 * Same shape as FirstDTO, but its keys carry the fourth prefix. A firstLevel key
                 * placed inside the fourth object matches neither of its fields and leaves both
                 * null.
                 */
                public static class FourthDTO implements Serializable{

                    /**
                     * Bound to key fourthLevel only.
                     */
                    @JSONField(name = "fourthLevel")
                    public String fourthLevel;
                    @JSONField(name = "fourthValue")
                    public String fourthValue;

                    public String getFourthLevel() {
                        return fourthLevel;
                    }

                    /**
                     * Returns raw text, as with every slot value; numeric use needs parsing by the
                     * caller.
                     */
                    public String getFourthValue() {
                        return fourthValue;
                    }

                    public void setFourthLevel(String fourthLevel) {
                        this.fourthLevel = fourthLevel;
                    }

                    public void setFourthValue(String fourthValue) {
                        this.fourthValue = fourthValue;
                    }
                }

                /**
                 * Same level and value pair as the other slots, keyed secondLevel and secondValue.
                 */
                public static class SecondDTO implements Serializable{

                    @JSONField(name = "secondLevel")
                    public String secondLevel;
                    @JSONField(name = "secondValue")
                    public String secondValue;

                    /**
                     * Null when the second object omits the secondLevel key.
                     */
                    public String getSecondLevel() {
                        return secondLevel;
                    }

                    public String getSecondValue() {
                        return secondValue;
                    }

                    public void setSecondLevel(String secondLevel) {
                        this.secondLevel = secondLevel;
                    }

                    public void setSecondValue(String secondValue) {
                        this.secondValue = secondValue;
                    }
                }

                /**
                 * Same pair shape, keyed thirdLevel and thirdValue. Nothing orders or compares the
                 * four slot values against each other.
                 */
                public static class ThirdDTO implements Serializable{

                    @JSONField(name = "thirdLevel")
                    public String thirdLevel;
                    @JSONField(name = "thirdValue")
                    public String thirdValue;

                    public String getThirdLevel() {
                        return thirdLevel;
                    }

                    /**
                     * Text only; comparing it with other slot values as strings orders by
                     * characters, so "9" sorts after "10".
                     */
                    public String getThirdValue() {
                        return thirdValue;
                    }

                    public void setThirdLevel(String thirdLevel) {
                        this.thirdLevel = thirdLevel;
                    }

                    public void setThirdValue(String thirdValue) {
                        this.thirdValue = thirdValue;
                    }
                }
            }

            /**
             * One element of a check point's pointObservation list and the leaf of the tree, with
             * no child lists. Every field is bound from this element's own JSON object, and
             * nothing copies values down from the enclosing check point.
             */
            public static class PointObservationDTO implements Serializable{

                /**
                 * alarmLv and alarmLvName are both Object here, while the enclosing check point
                 * declares alarmLvName as a String.
                 */
                @JSONField(name = "alarmLv")
                public Object alarmLv;
                @JSONField(name = "alarmLvName")
                public Object alarmLvName;
                /**
                 * Text, independent of the alarmType inside the check point's alarmLimit.
                 */
                @JSONField(name = "alarmType")
                public String alarmType;
                @JSONField(name = "collectStatus")
                public String collectStatus;
                @JSONField(name = "createMonth")
                public String createMonth;
                /**
                 * createTime and modifyTime are kept as raw text and never parsed or compared
                 * here.
                 */
                @JSONField(name = "createTime")
                public String createTime;
                @JSONField(name = "creator")
                public String creator;
                /**
                 * Primitive int, so an absent key reads as 0. Nothing filters the list on this
                 * value; elements with any deleted value stay in pointObservation, and callers
                 * decide what to skip.
                 */
                @JSONField(name = "deleted")
                public int deleted;
                @JSONField(name = "description")
                public String description;
                @JSONField(name = "engineeringUnit")
                public String engineeringUnit;
                @JSONField(name = "exemptionStatus")
                public String exemptionStatus;
                @JSONField(name = "forcedCodeScan")
                public String forcedCodeScan;
                /**
                 * This element's own key, separate from the check point's id.
                 */
                @JSONField(name = "id")
                public String id;
                @JSONField(name = "measDate")
                public Object measDate;
                @JSONField(name = "modifier")
                public String modifier;
                @JSONField(name = "modifyTime")
                public String modifyTime;
                @JSONField(name = "observationCode")
                public Object observationCode;
                @JSONField(name = "observationName")
                public Object observationName;
                /**
                 * planExeDetailId and planExeId are bound by their annotation strings, spelled
                 * differently from the planexe keys on CheckPointListDTO.
                 */
                @JSONField(name = "planExeDetailId")
                public String planExeDetailId;
                @JSONField(name = "planExeId")
                public String planExeId;
                @JSONField(name = "pointId")
                public String pointId;
                @JSONField(name = "pointType")
                public String pointType;
                @JSONField(name = "recyclingTime")
                public Object recyclingTime;
                /**
                 * Read from its own key as a String, alongside recyclingTime, which is an Object.
                 * The two are never reconciled here.
                 */
                @JSONField(name = "recyclingTimeLongData")
                public String recyclingTimeLongData;
                @JSONField(name = "remark")
                public Object remark;
                /**
                 * Declared Object, so its runtime type follows the JSON value sent.
                 */
                @JSONField(name = "resultMsg")
                public Object resultMsg;
                /**
                 * An ordering value only; pointObservation is left in JSON array order.
                 */
                @JSONField(name = "sort")
                public int sort;
                /**
                 * String here, Object on CheckPointListDTO.
                 */
                @JSONField(name = "standardId")
                public String standardId;
                @JSONField(name = "unitType")
                public Object unitType;
                @JSONField(name = "userName")
                public Object userName;
                /**
                 * Declared Object, so a numeric JSON value and a quoted one arrive as different
                 * Java types. Callers must check which they hold before converting.
                 */
                @JSONField(name = "value")
                public Object value;

                public Object getAlarmLv() {
                    return alarmLv;
                }

                public Object getAlarmLvName() {
                    return alarmLvName;
                }

                public String getAlarmType() {
                    return alarmType;
                }

                public String getCollectStatus() {
                    return collectStatus;
                }

                public String getCreateMonth() {
                    return createMonth;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getCreator() {
                    return creator;
                }

                /**
                 * Returns 0 both for an explicit 0 and for a missing key.
                 */
                public int getDeleted() {
                    return deleted;
                }

                public String getDescription() {
                    return description;
                }

                public String getEngineeringUnit() {
                    return engineeringUnit;
                }

                public String getExemptionStatus() {
                    return exemptionStatus;
                }

                public String getForcedCodeScan() {
                    return forcedCodeScan;
                }

                public String getId() {
                    return id;
                }

                public Object getMeasDate() {
                    return measDate;
                }

                public String getModifier() {
                    return modifier;
                }

                public String getModifyTime() {
                    return modifyTime;
                }

                public Object getObservationCode() {
                    return observationCode;
                }

                public Object getObservationName() {
                    return observationName;
                }

                public String getPlanExeDetailId() {
                    return planExeDetailId;
                }

                public String getPlanExeId() {
                    return planExeId;
                }

                public String getPointId() {
                    return pointId;
                }

                public String getPointType() {
                    return pointType;
                }

                public Object getRecyclingTime() {
                    return recyclingTime;
                }

                public String getRecyclingTimeLongData() {
                    return recyclingTimeLongData;
                }

                public Object getRemark() {
                    return remark;
                }

                public Object getResultMsg() {
                    return resultMsg;
                }

                public int getSort() {
                    return sort;
                }

                public String getStandardId() {
                    return standardId;
                }

                public Object getUnitType() {
                    return unitType;
                }

                public Object getUserName() {
                    return userName;
                }

                /**
                 * Returns the stored object as is; see the value field for its type.
                 */
                public Object getValue() {
                    return value;
                }

                public void setAlarmLv(Object alarmLv) {
                    this.alarmLv = alarmLv;
                }

                public void setAlarmLvName(Object alarmLvName) {
                    this.alarmLvName = alarmLvName;
                }

                public void setAlarmType(String alarmType) {
                    this.alarmType = alarmType;
                }

                public void setCollectStatus(String collectStatus) {
                    this.collectStatus = collectStatus;
                }

                public void setCreateMonth(String createMonth) {
                    this.createMonth = createMonth;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setCreator(String creator) {
                    this.creator = creator;
                }

                /**
                 * Plain store; any int is accepted and nothing else in the tree changes.
                 */
                public void setDeleted(int deleted) {
                    this.deleted = deleted;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setEngineeringUnit(String engineeringUnit) {
                    this.engineeringUnit = engineeringUnit;
                }

                public void setExemptionStatus(String exemptionStatus) {
                    this.exemptionStatus = exemptionStatus;
                }

                public void setForcedCodeScan(String forcedCodeScan) {
                    this.forcedCodeScan = forcedCodeScan;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setMeasDate(Object measDate) {
                    this.measDate = measDate;
                }

                public void setModifier(String modifier) {
                    this.modifier = modifier;
                }

                public void setModifyTime(String modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public void setObservationCode(Object observationCode) {
                    this.observationCode = observationCode;
                }

                public void setObservationName(Object observationName) {
                    this.observationName = observationName;
                }

                public void setPlanExeDetailId(String planExeDetailId) {
                    this.planExeDetailId = planExeDetailId;
                }

                public void setPlanExeId(String planExeId) {
                    this.planExeId = planExeId;
                }

                public void setPointId(String pointId) {
                    this.pointId = pointId;
                }

                public void setPointType(String pointType) {
                    this.pointType = pointType;
                }

                public void setRecyclingTime(Object recyclingTime) {
                    this.recyclingTime = recyclingTime;
                }

                /**
                 * Stores the text as given, with no check that it agrees with recyclingTime.
                 */
                public void setRecyclingTimeLongData(String recyclingTimeLongData) {
                    this.recyclingTimeLongData = recyclingTimeLongData;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public void setResultMsg(Object resultMsg) {
                    this.resultMsg = resultMsg;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setStandardId(String standardId) {
                    this.standardId = standardId;
                }

                public void setUnitType(Object unitType) {
                    this.unitType = unitType;
                }

                public void setUserName(Object userName) {
                    this.userName = userName;
                }

                /**
                 * Accepts any object. Serialization writes it in whatever JSON form the serializer
                 * gives its type.
                 */
                public void setValue(Object value) {
                    this.value = value;
                }
            }
        }
    }
}
