/*
 * Renders a protobuf message as text for logging. Each set field except bytes fields is printed
 * between a start banner and an end banner.
 */
package com.drarezo.imfile.utils;

import com.google.protobuf.Descriptors;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.TextFormat;

import java.io.IOException;
import java.util.Map;

public class PBFormat {
    public static String format(MessageOrBuilder messageOrBuilder) {
        StringBuffer mTextStringBuffer = new StringBuffer();
        // getAllFields returns only the fields that are set, so unset fields never appear in the
        // output.
        Map<Descriptors.FieldDescriptor, Object> sf = messageOrBuilder.getAllFields();
        for (Descriptors.FieldDescriptor fieldDescriptor : sf.keySet()) {
            try {
                // Bytes fields are left out, which keeps raw binary payloads out of the text.
                if (fieldDescriptor.getType() != Descriptors.FieldDescriptor.Type.BYTES) {
                    TextFormat.printField(fieldDescriptor, sf.get(fieldDescriptor), mTextStringBuffer);
                }
            } catch (IOException e) {
                // A field that fails to print is logged to stderr and skipped, and the remaining
                // fields still print.
                e.printStackTrace();
            }
        }
        StringBuilder mSb = new StringBuilder();
        mSb.append("\n======").append("PB报文").append("=====\n").append(mTextStringBuffer.toString()).append("=======").append("PB报文").append("END=======");
        return mSb.toString();
    }

}
