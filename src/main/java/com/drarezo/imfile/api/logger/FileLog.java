/*
 * Static logging front end that builds a prefix and forwards each message, with a Level, to the
 * replaceable LogPrinter held in printer. The prefix is a fixed tag, optionally followed in
 * parentheses by a session id from a FileSocketClient2 or by a task id. Every method that reaches
 * the printer checks it for null first, so setting it to null silences those calls instead of
 * throwing. The d, i and w overloads, and the e overloads that take only a line or a line plus a
 * task or client, add the prefix. The print overloads and e with an Exception pass the line
 * through without adding it.
 */
package com.drarezo.imfile.api.logger;

import app.rxbus.socket.FileSocketClient2;

public class FileLog {
    /**
     * Defaults to JavaLogPrinter, which writes to the console. It is public and not final, so it
     * can be swapped directly or through setPrinter.
     */
    public static LogPrinter printer = new JavaLogPrinter();
    public static final String TAG= "文件服务  ";

    public static String getLogTag(){
        return TAG;
    }

    /**
     * A null client falls back to the bare tag; otherwise the session id is appended. For example,
     * session s1 gives the tag followed by " (s1)  ", and a null session id yields "(null)"
     * through string concatenation.
     */
    public static String getLogTag(FileSocketClient2 client){
        if (client!=null){
            String sessionId = client.getSessionId();
            return  getLogTag()+" ("+sessionId+")  ";
        }else {
            return getLogTag();
        }
    }

    /**
     * Same shape as the client version but keyed by a task id; a null task falls back to the bare
     * tag.
     */
    public static String getLogTagByTaskId(String task){
        if (task!=null){
            return  getLogTag()+" ("+task+")  ";
        }else {
            return getLogTag();
        }
    }

    public static LogPrinter getPrinter() {
        return printer;
    }

    public static void setPrinter(LogPrinter printer) {
        FileLog.printer = printer;
    }

    public static void d(String line){
        print(getLogTag()+line,Level.DEBUG);
    }

    public static void e(String line){
        print(getLogTag()+line,Level.ERROR);
    }

    public static void i(String line){
        print(getLogTag()+line,Level.INFO);
    }

    public static void w(String line){
        print(getLogTag()+line,Level.WARNING);
    }

    public static void d(String line,String task){
        print(getLogTagByTaskId(task)+line,Level.DEBUG);
    }

    public static void e(String line,String task){
        print(getLogTagByTaskId(task)+line,Level.ERROR);
    }

    public static void i(String line,String task){
        print(getLogTagByTaskId(task)+line,Level.INFO);
    }

    public static void w(String line,String task){
        print(getLogTagByTaskId(task)+line,Level.WARNING);
    }

    public static void d(String line,FileSocketClient2 client){
        print(getLogTag(client)+line,Level.DEBUG);
    }

    public static void e(String line,FileSocketClient2 client){
        print(getLogTag(client)+line,Level.ERROR);
    }

    public static void i(String line,FileSocketClient2 client){
        print(getLogTag(client)+line,Level.INFO);
    }

    public static void w(String line,FileSocketClient2 client){
        print(getLogTag(client)+line,Level.WARNING);
    }

    /**
     * Central level-based path. It adds no prefix, so callers that want the tag must include it in
     * the line themselves.
     */
    public static void print(String line,Level level){
        if (getPrinter()!=null){
            getPrinter().print(line,level);
        }
    }

    public static void e(Throwable throwable){
        throwable.getStackTrace();
    }
    /**
     * The line is printed without the tag, unlike the other e overloads, and the exception is then
     * handed to the printer separately.
     */
    public static void e(String line,Exception exception){
        print(line,Level.ERROR);
        if (getPrinter()!=null){
            getPrinter().print(exception);
        }
    }

    public static void print(String line,Throwable throwable){
        if (getPrinter()!=null){
            getPrinter().print(line,throwable);
        }
    }

    /**
     * Hands the task id to the printer rather than building a prefix, leaving it to the LogPrinter
     * implementation to use or ignore.
     */
    public static void print(String line,String task,Level level){
        if (getPrinter()!=null){
            getPrinter().print(line,task,level);
        }
    }

    /**
     * Prefixes the line with the task tag at ERROR level, then passes the throwable to the
     * printer's single-argument print.
     */
    public static void e(String line,String task,Throwable throwable){
        print(getLogTagByTaskId(task)+line,Level.ERROR);
        if (getPrinter()!=null){
            getPrinter().print(throwable);
        }
    }

}
