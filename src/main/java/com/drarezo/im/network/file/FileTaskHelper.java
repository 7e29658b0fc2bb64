/*
 * Tracks IM messages waiting on file work, grouped by task id in four shared static maps: messages
 * queued before upload, and messages tied to thumbnail, download and upload tasks. The add methods
 * create a set for a key on first use and add messages to it. The pop methods remove a key's sets
 * under popSyn and return their messages, while the get and contains methods only read. When a
 * file socket connection fails, onConnectFail picks the maps that belong to that kind of client,
 * posts an error event on both EventBus and RxBus2 for each queued message, and then clears those
 * maps.
 */
package com.drarezo.im.network.file;

import com.drarezo.im.api.events.FileErrorEvent;
import com.drarezo.im.api.exception.FileLocalException;
import com.drarezo.im.api.model.FileStateInfo;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.imfile.api.IMFileEvent;

import app.rxbus.RxBus2;
import app.im.service.DeviceInfo;
import app.file.FileManagerImpl;
import app.im.store.DaoFactory;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public class FileTaskHelper {

    /**
     * Messages queued for upload, keyed by the id passed to addUploadQueue. Only
     * popUploadMessagesByFilepath, containsUpload, hasTask and postErrorInFilePath read this map;
     * popAllMessagesByTaskId and getAllMessagesByTaskId leave it out.
     */
    public static Map<String, Set<IMMessage>> waitingUploadTaskCache = new ConcurrentHashMap<>();
    public static Map<String, Set<IMMessage>> thumTaskCache = new ConcurrentHashMap<>();
    public static Map<String, Set<IMMessage>> downLoadFileTaskCache = new ConcurrentHashMap<>();
    public static Map<String, Set<IMMessage>> uploadFileTaskCache = new ConcurrentHashMap<>();

    /**
     * Lock shared by the two pop methods so their removals do not interleave; the add, get and
     * contains methods run without it.
     */
    public static final Object popSyn = new Object();

    /**
     * Creates the key's set on first use and adds the message. A set keeps one copy of equal
     * messages, so adding the same message twice leaves one entry. An id that ImTextUtils.isEmpty
     * accepts throws before the map is touched.
     */
    public static void addThumbQueue(String taskId, IMMessage message) {
        if (ImTextUtils.isEmpty(taskId)) {
            throw new RuntimeException("taskId can't be null;");
        }
        Set<IMMessage> messages = thumTaskCache.get(taskId);
        if (messages == null) {
            messages = new HashSet<>();
            thumTaskCache.put(taskId, messages);
        }
        messages.add(message);
    }

    /**
     * Same steps as addThumbQueue, applied to the download map.
     */
    public static void addDownFileQueue(String taskId, IMMessage message) {
        if (ImTextUtils.isEmpty(taskId)) {
            throw new RuntimeException("taskId can't be null;");
        }
        Set<IMMessage> messages = downLoadFileTaskCache.get(taskId);
        if (messages == null) {
            messages = new HashSet<>();
            downLoadFileTaskCache.put(taskId, messages);
        }
        messages.add(message);
    }

    /**
     * Merges a whole set of messages into the upload map under taskId, and a null set throws. An
     * empty set still creates the key with an empty set, which containsFile then treats as having
     * no upload.
     */
    public static void addUploadFileQueue(String taskId, Set<IMMessage> message) {
        if (ImTextUtils.isEmpty(taskId)) {
            throw new RuntimeException("taskId can't be null;");
        }
        if (message == null) {
            throw new RuntimeException("message can't be null;");
        }
        Set<IMMessage> messages = uploadFileTaskCache.get(taskId);
        if (messages == null) {
            messages = new HashSet<>();
            uploadFileTaskCache.put(taskId, messages);
        }
        messages.addAll(message);

    }

    /**
     * Queues one message in the waiting-upload map; an empty id or a null message throws.
     */
    public static void addUploadQueue(String fileTakId, IMMessage message) {
        if (ImTextUtils.isEmpty(fileTakId)) {
            throw new RuntimeException("taskId can't be null;");
        }
        if (message == null) {
            throw new RuntimeException("message can't be null;");
        }
        Set<IMMessage> messages = waitingUploadTaskCache.get(fileTakId);
        if (messages == null) {
            messages = new HashSet<>();
            waitingUploadTaskCache.put(fileTakId, messages);
        }
        messages.add(message);
    }

    /**
     * Removes and returns the key's set, or null when the key is absent. popAllMessagesByTaskId
     * returns an empty set in that case instead.
     */
    public static Set<IMMessage> popUploadMessagesByFilepath(String fileTakId) {
        synchronized (popSyn) {
            return waitingUploadTaskCache.remove(fileTakId);
        }
    }

    /**
     * 根据taskId删除所有对应缓存中的task并返回缓存
     */
    public static Set<IMMessage> popAllMessagesByTaskId(String taskId) {
        // Removes the key from the thumbnail, upload and download maps and merges their messages
        // into one new set, so a message held under several maps comes back once. The
        // waiting-upload map is not touched, and the result is an empty set rather than null when
        // nothing matched.
        synchronized (popSyn) {
            Set<IMMessage> messages = new HashSet<>(5);
            Set<IMMessage> imMessages = thumTaskCache.remove(taskId);
            if (imMessages != null && imMessages.size() > 0) {
                messages.addAll(imMessages);
            }
            imMessages = uploadFileTaskCache.remove(taskId);
            if (imMessages != null && imMessages.size() > 0) {
                messages.addAll(imMessages);

            }
            imMessages = downLoadFileTaskCache.remove(taskId);
            if (imMessages != null && imMessages.size() > 0) {
                messages.addAll(imMessages);

            }
            return messages;
        }
    }

    /**
     * Reads the same three maps as popAllMessagesByTaskId without removing anything. The returned
     * set is a new one, so adding to or removing from it does not change the caches.
     */
    public static Set<IMMessage> getAllMessagesByTaskId(String taskId) {
        Set<IMMessage> messages = new HashSet<>(5);
        Set<IMMessage> imMessages = thumTaskCache.get(taskId);
        Set<IMMessage> imDownMessages = downLoadFileTaskCache.get(taskId);
        Set<IMMessage> imUpMessages = uploadFileTaskCache.get(taskId);
        if (imMessages != null) {
            messages.addAll(imMessages);

        }
        if (imDownMessages != null) {
            messages.addAll(imDownMessages);
        }
        if (imUpMessages != null) {
            messages.addAll(imUpMessages);
        }
        return messages;
    }

    public static boolean hasTask() {
        // True when any of the four maps holds at least one key, even a key whose set is empty.
        return !waitingUploadTaskCache.isEmpty() || !thumTaskCache.isEmpty() || !uploadFileTaskCache.isEmpty() || !downLoadFileTaskCache.isEmpty();
    }

    public static boolean isLocalChatFile(IMMessage msg) {
        // A plain substring test on the local extension text, so any value that contains
        // extra_file_path counts; a null extension returns false.
        return msg.getMsgLocalExt() != null && msg.getMsgLocalExt().contains("extra_file_path");
    }

    public static boolean containsFile(String taskId) {
        // A key counts only if its set holds at least one message. For example, with an empty
        // upload set and one download message under t1, hasUpload is false, hasDown is true, and
        // the result is true.
        boolean hasUpload = uploadFileTaskCache.containsKey(taskId) && uploadFileTaskCache.get(taskId) != null && uploadFileTaskCache.get(taskId).size() > 0;
        boolean hasDown = downLoadFileTaskCache.containsKey(taskId) && downLoadFileTaskCache.get(taskId) != null && downLoadFileTaskCache.get(taskId).size() > 0;
        return hasUpload || hasDown;

    }

    public static boolean containsUpload(String taskId) {
        return waitingUploadTaskCache.containsKey(taskId) && waitingUploadTaskCache.get(taskId) != null && waitingUploadTaskCache.get(taskId).size() > 0;
    }

    public static boolean containsThum(String taskId) {
        // Checks only that the key exists, so a key with an empty set still returns true.
        return thumTaskCache.containsKey(taskId);
    }

    public static void onConnectFail(FileSocketClient client) {
        // A receiving client fails the thumbnail and download work; any other client fails the
        // waiting-upload and upload work.
        if (client instanceof FileSocketClientRec) {
            postErrorInTask(thumTaskCache);
            postErrorInTask(downLoadFileTaskCache);
        } else {
            postErrorInFilePath(waitingUploadTaskCache);
            postErrorInTask(uploadFileTaskCache);
        }
    }

    /**
     * Posts a local network-error event on EventBus and an ERROR file event on RxBus2 for every
     * message of every key, using the key as task id and no state info. Keys with a null set are
     * skipped, and the whole map is cleared afterwards.
     */
    public static void postErrorInFilePath(Map<String, Set<IMMessage>> cache) {
        if (cache != null) {
            for (String key : cache.keySet()) {
                Set<IMMessage> messages = cache.get(key);
                if (messages == null) {
                    continue;
                }
                for (IMMessage msg : messages) {
                    EventBus.getDefault().post(new FileErrorEvent.Builder().buildLocalError(DeviceInfo.getInstance().stringId("file_err_network_exception"), msg));
                    RxBus2.getInstance().post(buildErrorlEventV4(key, null, msg, DeviceInfo.getInstance().stringId("file_err_network_exception")));
                }
            }
            cache.clear();
        }
    }


    public static void postErrorInTask(Map<String, Set<IMMessage>> cache) {
        if (cache != null) {
            for (String key : cache.keySet()) {
                try {
                    // Before reporting a key's messages, waits 500 ms and deletes that task's
                    // stored file state. Any exception here, including interruption, is printed,
                    // and the key's messages are still reported.
                    Thread.sleep(500);
                    DaoFactory.getInstance().getFileStateDao().deleteByTaskId(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Set<IMMessage> messages = cache.get(key);
                if (messages == null) {
                    continue;
                }
                for (IMMessage msg : messages) {
                    EventBus.getDefault().post(new FileErrorEvent.Builder().buildLocalError(DeviceInfo.getInstance().stringId("file_err_network_exception"), msg));
                    RxBus2.getInstance().post(buildErrorlEventV4(key, null, msg, DeviceInfo.getInstance().stringId("file_err_network_exception")));
                }

            }
            // The whole map is cleared once every key has been visited.
            cache.clear();

        }
    }


    /**
     * Takes the event built by FileManagerImpl.buildFileEvent for the task, state info and
     * message, marks it ERROR and attaches a FileLocalException carrying errRs. It is returned as
     * Object so it can be posted on RxBus2.
     */
    public static Object buildErrorlEventV4(String taskId, FileStateInfo stateInfo, IMMessage message, int errRs) {

        IMFileEvent event = FileManagerImpl.buildFileEvent(taskId, stateInfo, message);
        event.setState(IMFileEvent.STATE.ERROR);
        event.setThrowable(new FileLocalException(errRs));
        return event;
    }


}
