package com.drarezo.coco

/**
 * The kinds of Coco task a chat hands to the Coco page (its "taskType", by name): a task, a
 * schedule, a meeting, or the group's task space.
 */
enum class TaskType {
    Mission,
    Schedule,
    Meeting,
    Space
}
