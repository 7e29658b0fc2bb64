/*
 * Defines a set of protocol-buffer-style message classes, each holding optional fields with a
 * presence flag per field, a chained setter, a getter and a has-check. Serialization takes two
 * steps: getSerializedSize caches what computeSize returns in memoizedSize, and writeTo passes
 * each present field, in ascending field-number order, to a c_2 output. Parsing goes the other
 * way: mergeFrom reads tags from a CodedInput until it gets 0, dispatches on the field number and
 * wire type packed into each tag, and hands any other tag to parseUnknownField. StatsMessage is
 * reused as the sub-message inside NestedMessage, WrapperMessage and EventMessage.
 */
package app.proto;

import com.xiaomi.push.c_2;

import java.io.IOException;

/**
 * Serves only as a holder for the static nested message classes and has no state or behaviour of
 * its own.
 */
public final class PushProtos {

    /**
     * Message with a single bytes field, number 1, sent length-delimited; until setType is called,
     * getType returns the Bytes.EMPTY default and the field is neither sized nor written.
     */
    public static final class TypeMessage extends BaseMessage {
        /**
         * Presence flag checked by computeSize and writeTo; only setType or a parsed field-1 tag
         * turns it on, and no method of this class turns it off again.
         */
        public boolean hasType;
        public Bytes type = Bytes.EMPTY;
        /**
         * A value of -1 marks the size as not yet computed; computeSize stores its sum here, and
         * getSerializedSize returns the stored sum from then on.
         */
        public int memoizedSize = -1;

        /**
         * Builds a fresh instance and merges the bytes into it through the inherited byte-array
         * mergeFrom; the cast assumes that call returns a TypeMessage.
         */
        public static TypeMessage parseFrom(byte[] data) {
            return (TypeMessage) new TypeMessage().mergeFrom(data);
        }

        public Bytes getType() {
            return type;
        }

        /**
         * Takes the value as given with no null check, unlike the setters for sub-message fields
         * in the classes below, and returns this so calls can be chained.
         */
        public TypeMessage setType(Bytes type) {
            hasType = true;
            this.type = type;
            return this;
        }

        public boolean hasType() {
            return hasType;
        }

        @Override
        public int getSerializedSize() {
            // Any negative value triggers computation, so the -1 start value makes the first call
            // compute and store the sum, and later calls return the stored sum.
            if (memoizedSize < 0) computeSize();
            return memoizedSize;
        }

        @Override
        public int computeSize() {
            int size = 0;
            // Counted only when present, so an unset field adds nothing and a message with no
            // fields set sizes to 0.
            if (hasType()) {
                size += c_2.e(1, getType());
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public void writeTo(c_2 output) throws IOException {
            // Uses the same presence check as computeSize, so the bytes written line up with the
            // size reported for this message.
            if (hasType()) {
                output.v(1, getType());
            }
        }

        @Override
        public TypeMessage mergeFrom(CodedInput input) {
            int tag;
            // A tag of 0 from readTag ends the loop and is treated as the end of this message's
            // input.
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    // Tag 10: field number 1 shifted left three bits, OR wire type 2
                    // (length-delimited) in the low bits, as in the protocol buffer wire format.
                    case (1 << 3) | 2:
                        // A second field-1 entry goes through setType again and replaces the
                        // first, so the last value in the stream wins.
                        setType(input.readBytes());
                        break;
                    default:
                        // Any other tag goes to parseUnknownField; a false result stops parsing at
                        // once and returns the message with only the fields read so far, leaving
                        // the rest of the input unread.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }

    /**
     * Message with three optional string fields, numbered 1 to 3 and all length-delimited.
     */
    public static final class TextMessage extends BaseMessage {
        public boolean hasName;
        public boolean hasValue;
        public boolean hasExtra;
        /**
         * Empty-string defaults are what the getters return while the matching has-flag is false.
         */
        public String name = "";
        public String value = "";
        public String extra = "";
        public int memoizedSize = -1;

        public static TextMessage parseFrom(byte[] data) {
            return (TextMessage) new TextMessage().mergeFrom(data);
        }

        /**
         * Stores the string with no null check, sets the presence flag so the field is sized and
         * written, and returns this for chaining.
         */
        public TextMessage setName(String name) {
            hasName = true;
            this.name = name;
            return this;
        }

        public String getName() {
            return name;
        }

        public boolean hasName() {
            return hasName;
        }

        public TextMessage setValue(String value) {
            hasValue = true;
            this.value = value;
            return this;
        }

        public String getValue() {
            return value;
        }

        public boolean hasValue() {
            return hasValue;
        }

        public TextMessage setExtra(String extra) {
            hasExtra = true;
            this.extra = extra;
            return this;
        }

        public String getExtra() {
            return extra;
        }

        public boolean hasExtra() {
            return hasExtra;
        }

        @Override
        public int getSerializedSize() {
            // Fills the cache on the first call; later calls return the stored sum without
            // recomputing.
            if (memoizedSize < 0) computeSize();
            return memoizedSize;
        }

        @Override
        public int computeSize() {
            int size = 0;
            // Fields are summed in number order 1 to 3, mirroring writeTo; changing a field number
            // needs the same change in computeSize, writeTo and mergeFrom.
            if (hasName()) size += c_2.g(1, getName());
            if (hasValue()) size += c_2.g(2, getValue());
            if (hasExtra()) size += c_2.g(3, getExtra());
            memoizedSize = size;
            return size;
        }

        @Override
        public void writeTo(c_2 output) throws IOException {
            // Present fields are written in ascending field-number order; absent fields write
            // nothing at all, not even a tag.
            if (hasName()) output.x(1, getName());
            if (hasValue()) output.x(2, getValue());
            if (hasExtra()) output.x(3, getExtra());
        }

        @Override
        public TextMessage mergeFrom(CodedInput input) {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2; a repeated entry
                    // for one field overwrites the earlier value.
                    case (1 << 3) | 2:
                        setName(input.readString());
                        break;
                    case (2 << 3) | 2:
                        setValue(input.readString());
                        break;
                    case (3 << 3) | 2:
                        setExtra(input.readString());
                        break;
                    default:
                        // A false result from parseUnknownField returns at once, leaving any later
                        // fields unread.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }

    /**
     * Message with two string fields, key (1) and value (2), plus a StatsMessage sub-message as
     * field 3.
     */
    public static final class NestedMessage extends BaseMessage {
        public boolean hasKey;
        public boolean hasValue;
        public boolean hasBody;
        public String key = "";
        public String value = "";
        /**
         * Stays null until setBody or a parsed field-3 entry, so getBody returns null whenever
         * hasBody is false.
         */
        public StatsMessage body = null;
        public int memoizedSize = -1;

        public static NestedMessage parseFrom(byte[] data) {
            return (NestedMessage) new NestedMessage().mergeFrom(data);
        }

        public NestedMessage setKey(String key) {
            hasKey = true;
            this.key = key;
            return this;
        }

        public String getKey() {
            return key;
        }

        public boolean hasKey() {
            return hasKey;
        }

        public NestedMessage setValue(String value) {
            hasValue = true;
            this.value = value;
            return this;
        }

        public String getValue() {
            return value;
        }

        public boolean hasValue() {
            return hasValue;
        }

        /**
         * Rejecting null keeps the rule that hasBody true implies a non-null body, which
         * computeSize and writeTo rely on when they pass getBody to c_2.
         */
        public NestedMessage setBody(StatsMessage body) {
            if (body == null) {
                throw new NullPointerException();
            }
            hasBody = true;
            this.body = body;
            return this;
        }

        public StatsMessage getBody() {
            return body;
        }

        public boolean hasBody() {
            return hasBody;
        }

        @Override
        public int getSerializedSize() {
            // Fills the cache on the first call and returns the stored sum afterwards.
            if (memoizedSize < 0) computeSize();
            return memoizedSize;
        }

        @Override
        public int computeSize() {
            int size = 0;
            // Strings use the same c_2 helper pair as TextMessage, while the sub-message field
            // uses f here and w in writeTo; these pairs must stay matched.
            if (hasKey()) size += c_2.g(1, getKey());
            if (hasValue()) size += c_2.g(2, getValue());
            if (hasBody()) size += c_2.f(3, getBody());
            memoizedSize = size;
            return size;
        }

        @Override
        public void writeTo(c_2 output) throws IOException {
            if (hasKey()) output.x(1, getKey());
            if (hasValue()) output.x(2, getValue());
            // Writes the sub-message as field 3 only when present, so a null body is never handed
            // to the output.
            if (hasBody()) output.w(3, getBody());
        }

        @Override
        public NestedMessage mergeFrom(CodedInput input) {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case (1 << 3) | 2:
                        setKey(input.readString());
                        break;
                    case (2 << 3) | 2:
                        setValue(input.readString());
                        break;
                    // Tag 26: field 3, wire type 2; the braces give the local value its own scope,
                    // since all cases of a switch otherwise share one block.
                    case (3 << 3) | 2: {
                        // A fresh StatsMessage is filled from the embedded bytes and then replaces
                        // any earlier body, so repeated field-3 entries are not merged: the last
                        // one wins.
                        StatsMessage value = new StatsMessage();
                        input.readMessage(value);
                        setBody(value);
                        break;
                    }
                    default:
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }

    /**
     * Message pairing a bytes field (1) with a StatsMessage sub-message (2), both length-delimited
     * on the wire.
     */
    public static final class WrapperMessage extends BaseMessage {
        public boolean hasType;
        public boolean hasStats;
        public Bytes type = Bytes.EMPTY;
        /**
         * Null until setStats or a parsed field-2 entry, so getStats returns null while hasStats
         * is false.
         */
        public StatsMessage stats = null;
        public int memoizedSize = -1;

        public static WrapperMessage parseFrom(byte[] data) {
            return (WrapperMessage) new WrapperMessage().mergeFrom(data);
        }

        public WrapperMessage setType(Bytes type) {
            hasType = true;
            this.type = type;
            return this;
        }

        public Bytes getType() {
            return type;
        }

        public boolean hasType() {
            return hasType;
        }

        /**
         * The null check keeps hasStats true only with a real StatsMessage behind it, which
         * computeSize and writeTo need.
         */
        public WrapperMessage setStats(StatsMessage stats) {
            if (stats == null) {
                throw new NullPointerException();
            }
            hasStats = true;
            this.stats = stats;
            return this;
        }

        public StatsMessage getStats() {
            return stats;
        }

        public boolean hasStats() {
            return hasStats;
        }

        @Override
        public int getSerializedSize() {
            if (memoizedSize < 0) computeSize();
            return memoizedSize;
        }

        @Override
        public int computeSize() {
            int size = 0;
            // Bytes and sub-message fields use different c_2 helpers; each must match its
            // counterpart in writeTo (v and w).
            if (hasType()) size += c_2.e(1, getType());
            if (hasStats()) size += c_2.f(2, getStats());
            memoizedSize = size;
            return size;
        }

        @Override
        public void writeTo(c_2 output) throws IOException {
            if (hasType()) output.v(1, getType());
            if (hasStats()) output.w(2, getStats());
        }

        @Override
        public WrapperMessage mergeFrom(CodedInput input) {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    // Tag 10 for the bytes field 1; a later field-1 entry replaces the earlier
                    // value.
                    case (1 << 3) | 2:
                        setType(input.readBytes());
                        break;
                    // Tag 18: field 2, wire type 2; a new StatsMessage is read from the embedded
                    // bytes and replaces any earlier one instead of merging into it.
                    case (2 << 3) | 2: {
                        StatsMessage value = new StatsMessage();
                        input.readMessage(value);
                        setStats(value);
                        break;
                    }
                    default:
                        // A false result from parseUnknownField stops parsing and returns what has
                        // been read so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }

    /**
     * Sub-message of one boolean (field 1) and three ints (fields 3, 4 and 5), all varints on the
     * wire; no field numbered 2 is defined.
     */
    public static final class StatsMessage extends BaseMessage {
        public boolean hasActive;
        public boolean hasCount;
        public boolean hasTotal;
        public boolean hasMax;
        /**
         * Zero and false defaults are what the getters return while the matching has-flag is
         * false.
         */
        public boolean active = false;
        public int count = 0;
        public int total = 0;
        public int max = 0;
        public int memoizedSize = -1;

        public static StatsMessage parseFrom(byte[] data) {
            return (StatsMessage) new StatsMessage().mergeFrom(data);
        }

        /**
         * Setting false still sets hasActive, so an explicit false is sized and written, because
         * presence rather than value decides.
         */
        public StatsMessage setActive(boolean active) {
            hasActive = true;
            this.active = active;
            return this;
        }

        public boolean isActive() {
            return active;
        }

        public boolean hasActive() {
            return hasActive;
        }

        public StatsMessage setCount(int count) {
            hasCount = true;
            this.count = count;
            return this;
        }

        public int getCount() {
            return count;
        }

        public boolean hasCount() {
            return hasCount;
        }

        public StatsMessage setTotal(int total) {
            hasTotal = true;
            this.total = total;
            return this;
        }

        public int getTotal() {
            return total;
        }

        public boolean hasTotal() {
            return hasTotal;
        }

        public StatsMessage setMax(int max) {
            hasMax = true;
            this.max = max;
            return this;
        }

        public int getMax() {
            return max;
        }

        public boolean hasMax() {
            return hasMax;
        }

        @Override
        public int getSerializedSize() {
            // Fills the cache on the first call and returns the stored sum afterwards.
            if (memoizedSize < 0) computeSize();
            return memoizedSize;
        }

        @Override
        public int computeSize() {
            int size = 0;
            // Field numbers jump from 1 to 3; writeTo and mergeFrom use the same numbers, and all
            // three must stay in step.
            if (hasActive()) size += c_2.h(1, isActive());
            if (hasCount()) size += c_2.c(3, getCount());
            if (hasTotal()) size += c_2.c(4, getTotal());
            if (hasMax()) size += c_2.c(5, getMax());
            memoizedSize = size;
            return size;
        }

        @Override
        public void writeTo(c_2 output) throws IOException {
            if (hasActive()) output.y(1, isActive());
            if (hasCount()) output.t(3, getCount());
            if (hasTotal()) output.t(4, getTotal());
            if (hasMax()) output.t(5, getMax());
        }

        @Override
        public StatsMessage mergeFrom(CodedInput input) {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    // Tag 8: field 1 with wire type 0 (varint), read as a boolean.
                    case (1 << 3) | 0:
                        setActive(input.readBool());
                        break;
                    // Tag 24 is field 3; a field-2 tag has no case here and goes to
                    // parseUnknownField like any other unknown tag.
                    case (3 << 3) | 0:
                        setCount(input.readInt32());
                        break;
                    case (4 << 3) | 0:
                        setTotal(input.readInt32());
                        break;
                    // Tag 40: field 5 shifted left three bits is 40, OR wire type 0.
                    case (5 << 3) | 0:
                        setMax(input.readInt32());
                        break;
                    default:
                        // A false result from parseUnknownField stops parsing and returns the
                        // partly filled message.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }

    /**
     * Message with ten fields: an id read as unsigned, string fields, two ints, a StatsMessage
     * sub-message (9) and flags (10); it has no static parseFrom, so it is filled by calling
     * mergeFrom on an instance.
     */
    public static final class EventMessage extends BaseMessage {
        public boolean hasId;
        public boolean hasName;
        public boolean hasTitle;
        public boolean hasSummary;
        public boolean hasCount;
        public boolean hasDetail;
        public boolean hasInfo;
        public boolean hasExtra;
        public boolean hasStats;
        public boolean hasFlags;
        public int id = 0;
        public String name = "";
        public String title = "";
        public String summary = "";
        public int count = 0;
        public String detail = "";
        public String info = "";
        public String extra = "";
        /**
         * Null until setStats or a parsed field-9 entry, so getStats returns null while hasStats
         * is false.
         */
        public StatsMessage stats = null;
        public int flags = 0;
        public int memoizedSize = -1;

        public EventMessage setId(int id) {
            hasId = true;
            this.id = id;
            return this;
        }

        public int getId() {
            return id;
        }

        public boolean hasId() {
            return hasId;
        }

        public EventMessage setName(String name) {
            hasName = true;
            this.name = name;
            return this;
        }

        public String getName() {
            return name;
        }

        public boolean hasName() {
            return hasName;
        }

        public EventMessage setTitle(String title) {
            hasTitle = true;
            this.title = title;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public boolean hasTitle() {
            return hasTitle;
        }

        public EventMessage setSummary(String summary) {
            hasSummary = true;
            this.summary = summary;
            return this;
        }

        public String getSummary() {
            return summary;
        }

        public boolean hasSummary() {
            return hasSummary;
        }

        public EventMessage setCount(int count) {
            hasCount = true;
            this.count = count;
            return this;
        }

        public int getCount() {
            return count;
        }

        public boolean hasCount() {
            return hasCount;
        }

        public EventMessage setDetail(String detail) {
            hasDetail = true;
            this.detail = detail;
            return this;
        }

        public String getDetail() {
            return detail;
        }

        public boolean hasDetail() {
            return hasDetail;
        }

        public EventMessage setInfo(String info) {
            hasInfo = true;
            this.info = info;
            return this;
        }

        public String getInfo() {
            return info;
        }

        public boolean hasInfo() {
            return hasInfo;
        }

        public EventMessage setExtra(String extra) {
            hasExtra = true;
            this.extra = extra;
            return this;
        }

        public String getExtra() {
            return extra;
        }

        public boolean hasExtra() {
            return hasExtra;
        }

        /**
         * Rejects null so that hasStats implies a usable sub-message when computeSize and writeTo
         * reach field 9.
         */
        public EventMessage setStats(StatsMessage stats) {
            if (stats == null) {
                throw new NullPointerException();
            }
            hasStats = true;
            this.stats = stats;
            return this;
        }

        public StatsMessage getStats() {
            return stats;
        }

        public boolean hasStats() {
            return hasStats;
        }

        public EventMessage setFlags(int flags) {
            hasFlags = true;
            this.flags = flags;
            return this;
        }

        public int getFlags() {
            return flags;
        }

        public boolean hasFlags() {
            return hasFlags;
        }

        @Override
        public int getSerializedSize() {
            // Fills the cache on the first call and returns the stored sum afterwards.
            if (memoizedSize < 0) computeSize();
            return memoizedSize;
        }

        @Override
        public int computeSize() {
            int size = 0;
            // The id uses c_2.H here and M in writeTo, unlike the c and t pair used by count and
            // flags, and mergeFrom reads it with readUInt32; these three must change together.
            if (hasId()) size += c_2.H(1, getId());
            if (hasName()) size += c_2.g(2, getName());
            if (hasTitle()) size += c_2.g(3, getTitle());
            if (hasSummary()) size += c_2.g(4, getSummary());
            if (hasCount()) size += c_2.c(5, getCount());
            if (hasDetail()) size += c_2.g(6, getDetail());
            if (hasInfo()) size += c_2.g(7, getInfo());
            if (hasExtra()) size += c_2.g(8, getExtra());
            if (hasStats()) size += c_2.f(9, getStats());
            if (hasFlags()) size += c_2.c(10, getFlags());
            memoizedSize = size;
            return size;
        }

        @Override
        public void writeTo(c_2 output) throws IOException {
            // Writes fields in order 1 to 10, matching the order summed in computeSize.
            if (hasId()) output.M(1, getId());
            if (hasName()) output.x(2, getName());
            if (hasTitle()) output.x(3, getTitle());
            if (hasSummary()) output.x(4, getSummary());
            if (hasCount()) output.t(5, getCount());
            if (hasDetail()) output.x(6, getDetail());
            if (hasInfo()) output.x(7, getInfo());
            if (hasExtra()) output.x(8, getExtra());
            if (hasStats()) output.w(9, getStats());
            if (hasFlags()) output.t(10, getFlags());
        }

        @Override
        public EventMessage mergeFrom(CodedInput input) {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    // Tag 8: field 1, varint, read with readUInt32 while count and flags use
                    // readInt32.
                    case (1 << 3) | 0:
                        setId(input.readUInt32());
                        break;
                    case (2 << 3) | 2:
                        setName(input.readString());
                        break;
                    case (3 << 3) | 2:
                        setTitle(input.readString());
                        break;
                    case (4 << 3) | 2:
                        setSummary(input.readString());
                        break;
                    case (5 << 3) | 0:
                        setCount(input.readInt32());
                        break;
                    case (6 << 3) | 2:
                        setDetail(input.readString());
                        break;
                    case (7 << 3) | 2:
                        setInfo(input.readString());
                        break;
                    case (8 << 3) | 2:
                        setExtra(input.readString());
                        break;
                    // Tag 74: field 9 shifted left three bits is 72, plus wire type 2; the new
                    // StatsMessage replaces any earlier one, so the last entry wins.
                    case (9 << 3) | 2: {
                        StatsMessage value = new StatsMessage();
                        input.readMessage(value);
                        setStats(value);
                        break;
                    }
                    // Tag 80: field 10 shifted left three bits, OR wire type 0.
                    case (10 << 3) | 0:
                        setFlags(input.readInt32());
                        break;
                    default:
                        // A false result from parseUnknownField ends parsing, keeping only the
                        // fields read so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }

    /**
     * Message of an int code (field 1, varint) and a string label (field 2, length-delimited).
     */
    public static final class IntStringMessage extends BaseMessage {
        public boolean hasCode;
        public boolean hasLabel;
        public int code = 0;
        public String label = "";
        public int memoizedSize = -1;

        /**
         * Merges the bytes into a fresh instance; the cast assumes the inherited mergeFrom returns
         * a IntStringMessage.
         */
        public static IntStringMessage parseFrom(byte[] data) {
            return (IntStringMessage) new IntStringMessage().mergeFrom(data);
        }

        public IntStringMessage setCode(int code) {
            hasCode = true;
            this.code = code;
            return this;
        }

        public int getCode() {
            return code;
        }

        public boolean hasCode() {
            return hasCode;
        }

        public IntStringMessage setLabel(String label) {
            hasLabel = true;
            this.label = label;
            return this;
        }

        public String getLabel() {
            return label;
        }

        public boolean hasLabel() {
            return hasLabel;
        }

        @Override
        public int getSerializedSize() {
            // Fills the cache on the first call and returns the stored sum afterwards.
            if (memoizedSize < 0) computeSize();
            return memoizedSize;
        }

        @Override
        public int computeSize() {
            int size = 0;
            // An explicit setCode(0) still counts, since presence rather than value decides
            // whether a field is included.
            if (hasCode()) size += c_2.c(1, getCode());
            if (hasLabel()) size += c_2.g(2, getLabel());
            memoizedSize = size;
            return size;
        }

        @Override
        public void writeTo(c_2 output) throws IOException {
            if (hasCode()) output.t(1, getCode());
            if (hasLabel()) output.x(2, getLabel());
        }

        @Override
        public IntStringMessage mergeFrom(CodedInput input) {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    // Tag 8 is field 1 as a varint; tag 18 below is field 2 as a length-delimited
                    // string.
                    case (1 << 3) | 0:
                        setCode(input.readInt32());
                        break;
                    case (2 << 3) | 2:
                        setLabel(input.readString());
                        break;
                    default:
                        // A false result from parseUnknownField returns at once, leaving the rest
                        // unread.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }

    /**
     * Message of six optional string fields numbered 1 to 6, all length-delimited; it has no
     * static parseFrom and is filled by calling mergeFrom on an instance.
     */
    public static final class MultiStringMessage extends BaseMessage {
        public boolean hasOne;
        public boolean hasTwo;
        public boolean hasThree;
        public boolean hasFour;
        public boolean hasFive;
        public boolean hasSix;
        public String one = "";
        public String two = "";
        public String three = "";
        public String four = "";
        public String five = "";
        public String six = "";
        public int memoizedSize = -1;

        /**
         * Sets the presence flag and stores the string with no null check; each of the six setters
         * follows the same pattern.
         */
        public MultiStringMessage setOne(String one) {
            hasOne = true;
            this.one = one;
            return this;
        }

        public String getOne() {
            return one;
        }

        public boolean hasOne() {
            return hasOne;
        }

        public MultiStringMessage setTwo(String two) {
            hasTwo = true;
            this.two = two;
            return this;
        }

        public String getTwo() {
            return two;
        }

        public boolean hasTwo() {
            return hasTwo;
        }

        public MultiStringMessage setThree(String three) {
            hasThree = true;
            this.three = three;
            return this;
        }

        public String getThree() {
            return three;
        }

        public boolean hasThree() {
            return hasThree;
        }

        public MultiStringMessage setFour(String four) {
            hasFour = true;
            this.four = four;
            return this;
        }

        public String getFour() {
            return four;
        }

        public boolean hasFour() {
            return hasFour;
        }

        public MultiStringMessage setFive(String five) {
            hasFive = true;
            this.five = five;
            return this;
        }

        public String getFive() {
            return five;
        }

        public boolean hasFive() {
            return hasFive;
        }

        public MultiStringMessage setSix(String six) {
            hasSix = true;
            this.six = six;
            return this;
        }

        public String getSix() {
            return six;
        }

        public boolean hasSix() {
            return hasSix;
        }

        @Override
        public int getSerializedSize() {
            // Fills the cache on the first call and returns the stored sum afterwards.
            if (memoizedSize < 0) computeSize();
            return memoizedSize;
        }

        @Override
        public int computeSize() {
            int size = 0;
            // Each present string adds its own contribution in number order 1 to 6, matching
            // writeTo.
            if (hasOne()) size += c_2.g(1, getOne());
            if (hasTwo()) size += c_2.g(2, getTwo());
            if (hasThree()) size += c_2.g(3, getThree());
            if (hasFour()) size += c_2.g(4, getFour());
            if (hasFive()) size += c_2.g(5, getFive());
            if (hasSix()) size += c_2.g(6, getSix());
            memoizedSize = size;
            return size;
        }

        @Override
        public void writeTo(c_2 output) throws IOException {
            if (hasOne()) output.x(1, getOne());
            if (hasTwo()) output.x(2, getTwo());
            if (hasThree()) output.x(3, getThree());
            if (hasFour()) output.x(4, getFour());
            if (hasFive()) output.x(5, getFive());
            if (hasSix()) output.x(6, getSix());
        }

        @Override
        public MultiStringMessage mergeFrom(CodedInput input) {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    // Tags run 10, 18, 26, 34, 42 and 50: each is the field number times 8 plus 2;
                    // for example field 6 gives 48 + 2 = 50.
                    case (1 << 3) | 2:
                        setOne(input.readString());
                        break;
                    case (2 << 3) | 2:
                        setTwo(input.readString());
                        break;
                    case (3 << 3) | 2:
                        setThree(input.readString());
                        break;
                    case (4 << 3) | 2:
                        setFour(input.readString());
                        break;
                    case (5 << 3) | 2:
                        setFive(input.readString());
                        break;
                    case (6 << 3) | 2:
                        setSix(input.readString());
                        break;
                    default:
                        // A false result from parseUnknownField stops parsing with only the fields
                        // read so far set.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }

    /**
     * Message of a boolean flag (field 1, varint) and three strings, name, label and note (fields
     * 2 to 4, length-delimited).
     */
    public static final class FlagMessage extends BaseMessage {
        public boolean hasFlag;
        public boolean hasName;
        public boolean hasLabel;
        public boolean hasNote;
        public boolean flag = false;
        public String name = "";
        public String label = "";
        public String note = "";
        public int memoizedSize = -1;

        /**
         * Merges the bytes into a fresh instance; the cast assumes the inherited mergeFrom returns
         * a FlagMessage.
         */
        public static FlagMessage parseFrom(byte[] data) {
            return (FlagMessage) new FlagMessage().mergeFrom(data);
        }

        public FlagMessage setFlag(boolean flag) {
            hasFlag = true;
            this.flag = flag;
            return this;
        }

        public boolean getFlag() {
            return flag;
        }

        public boolean hasFlag() {
            return hasFlag;
        }

        public FlagMessage setName(String name) {
            hasName = true;
            this.name = name;
            return this;
        }

        public String getName() {
            return name;
        }

        public boolean hasName() {
            return hasName;
        }

        public FlagMessage setLabel(String label) {
            hasLabel = true;
            this.label = label;
            return this;
        }

        public String getLabel() {
            return label;
        }

        public boolean hasLabel() {
            return hasLabel;
        }

        public FlagMessage setNote(String note) {
            hasNote = true;
            this.note = note;
            return this;
        }

        public String getNote() {
            return note;
        }

        public boolean hasNote() {
            return hasNote;
        }

        @Override
        public int getSerializedSize() {
            // Fills the cache on the first call and returns the stored sum afterwards.
            if (memoizedSize < 0) computeSize();
            return memoizedSize;
        }

        @Override
        public int computeSize() {
            int size = 0;
            // A flag set to false is still counted and written once hasFlag is true, so an
            // explicit false reaches the output.
            if (hasFlag()) size += c_2.h(1, getFlag());
            if (hasName()) size += c_2.g(2, getName());
            if (hasLabel()) size += c_2.g(3, getLabel());
            if (hasNote()) size += c_2.g(4, getNote());
            memoizedSize = size;
            return size;
        }

        @Override
        public void writeTo(c_2 output) throws IOException {
            if (hasFlag()) output.y(1, getFlag());
            if (hasName()) output.x(2, getName());
            if (hasLabel()) output.x(3, getLabel());
            if (hasNote()) output.x(4, getNote());
        }

        @Override
        public FlagMessage mergeFrom(CodedInput input) {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    // Tag 8 is field 1 as a varint boolean; the string fields follow as tags 18,
                    // 26 and 34.
                    case (1 << 3) | 0:
                        setFlag(input.readBool());
                        break;
                    case (2 << 3) | 2:
                        setName(input.readString());
                        break;
                    case (3 << 3) | 2:
                        setLabel(input.readString());
                        break;
                    case (4 << 3) | 2:
                        setNote(input.readString());
                        break;
                    default:
                        // A false result from parseUnknownField returns the partly filled message.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }

    /**
     * Message of two strings (1, 2), two longs (3, 4), a boolean (5) and an int (6); the longs are
     * read with readInt64.
     */
    public static final class ConfigMessage extends BaseMessage {
        public boolean hasTitle;
        public boolean hasSubtitle;
        public boolean hasTimestamp;
        public boolean hasDuration;
        public boolean hasEnabled;
        public boolean hasCount;
        public String title = "";
        public String subtitle = "";
        /**
         * The long fields default to 0 and are sized and written only after a setter or a parsed
         * entry sets their flag.
         */
        public long timestamp = 0L;
        public long duration = 0L;
        public boolean enabled = false;
        public int count = 0;

        public int memoizedSize = -1;

        /**
         * Merges the bytes into a fresh instance; the cast assumes the inherited mergeFrom returns
         * a ConfigMessage.
         */
        public static ConfigMessage parseFrom(byte[] data) {
            return (ConfigMessage) new ConfigMessage().mergeFrom(data);
        }

        public ConfigMessage setTitle(String title) {
            hasTitle = true;
            this.title = title;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public boolean hasTitle() {
            return hasTitle;
        }

        public ConfigMessage setSubtitle(String subtitle) {
            hasSubtitle = true;
            this.subtitle = subtitle;
            return this;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public boolean hasSubtitle() {
            return hasSubtitle;
        }

        public ConfigMessage setTimestamp(long timestamp) {
            hasTimestamp = true;
            this.timestamp = timestamp;
            return this;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public boolean hasTimestamp() {
            return hasTimestamp;
        }

        public ConfigMessage setDuration(long duration) {
            hasDuration = true;
            this.duration = duration;
            return this;
        }

        public long getDuration() {
            return duration;
        }

        public boolean hasDuration() {
            return hasDuration;
        }

        public ConfigMessage setEnabled(boolean enabled) {
            hasEnabled = true;
            this.enabled = enabled;
            return this;
        }

        public boolean getEnabled() {
            return enabled;
        }

        public boolean hasEnabled() {
            return hasEnabled;
        }

        public ConfigMessage setCount(int count) {
            hasCount = true;
            this.count = count;
            return this;
        }

        public int getCount() {
            return count;
        }

        public boolean hasCount() {
            return hasCount;
        }

        @Override
        public int getSerializedSize() {
            // Fills the cache on the first call and returns the stored sum afterwards.
            if (memoizedSize < 0) computeSize();
            return memoizedSize;
        }

        @Override
        public int computeSize() {
            int size = 0;
            if (hasTitle()) size += c_2.g(1, getTitle());
            if (hasSubtitle()) size += c_2.g(2, getSubtitle());
            // The long fields use c_2.d here and u in writeTo, separate from the int pair c and t;
            // each pair must stay matched with the read method in mergeFrom.
            if (hasTimestamp()) size += c_2.d(3, getTimestamp());
            if (hasDuration()) size += c_2.d(4, getDuration());
            if (hasEnabled()) size += c_2.h(5, getEnabled());
            if (hasCount()) size += c_2.c(6, getCount());
            memoizedSize = size;
            return size;
        }

        @Override
        public void writeTo(c_2 output) throws IOException {
            if (hasTitle()) output.x(1, getTitle());
            if (hasSubtitle()) output.x(2, getSubtitle());
            if (hasTimestamp()) output.u(3, getTimestamp());
            if (hasDuration()) output.u(4, getDuration());
            if (hasEnabled()) output.y(5, getEnabled());
            if (hasCount()) output.t(6, getCount());
        }

        @Override
        public ConfigMessage mergeFrom(CodedInput input) {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case (1 << 3) | 2:
                        setTitle(input.readString());
                        break;
                    case (2 << 3) | 2:
                        setSubtitle(input.readString());
                        break;
                    // Tag 24: field 3 as a varint, read as a 64-bit value; tag 32 for the duration
                    // follows the same rule with field 4.
                    case (3 << 3) | 0:
                        setTimestamp(input.readInt64());
                        break;
                    case (4 << 3) | 0:
                        setDuration(input.readInt64());
                        break;
                    case (5 << 3) | 0:
                        setEnabled(input.readBool());
                        break;
                    case (6 << 3) | 0:
                        setCount(input.readInt32());
                        break;
                    default:
                        // A false result from parseUnknownField stops parsing and returns what has
                        // been read so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }

    /**
     * Message with eleven fields: a sequence int, a timestamp read as unsigned 64-bit, string
     * fields for sender, recipient, subject, body, route and trace, and three ints; body alone can
     * be cleared again.
     */
    public static final class Envelope extends BaseMessage {
        public boolean hasSequence;
        public boolean hasTimestamp;
        public boolean hasSender;
        public boolean hasRecipient;
        public boolean hasSubject;
        public boolean hasBody;
        public boolean hasRoute;
        public boolean hasPriority;
        public boolean hasRetries;
        public boolean hasTtl;
        public boolean hasTrace;
        public int sequence = 0;
        public long timestamp = 0L;
        public String sender = "";
        public String recipient = "";
        public String subject = "";
        public String body = "";
        public String route = "";
        /**
         * Defaults to 1 rather than 0, so getPriority returns 1 while hasPriority is false; this
         * default is never written, because writeTo checks presence only.
         */
        public int priority = 1;
        public int retries = 0;
        public int ttl = 0;
        public String trace = "";

        public int memoizedSize = -1;

        public Envelope setSequence(int sequence) {
            hasSequence = true;
            this.sequence = sequence;
            return this;
        }

        public int getSequence() {
            return sequence;
        }

        public boolean hasSequence() {
            return hasSequence;
        }

        public Envelope setTimestamp(long timestamp) {
            hasTimestamp = true;
            this.timestamp = timestamp;
            return this;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public boolean hasTimestamp() {
            return hasTimestamp;
        }

        public Envelope setSender(String sender) {
            hasSender = true;
            this.sender = sender;
            return this;
        }

        public String getSender() {
            return sender;
        }

        public boolean hasSender() {
            return hasSender;
        }

        public Envelope setRecipient(String recipient) {
            hasRecipient = true;
            this.recipient = recipient;
            return this;
        }

        public String getRecipient() {
            return recipient;
        }

        public boolean hasRecipient() {
            return hasRecipient;
        }

        public Envelope setSubject(String subject) {
            hasSubject = true;
            this.subject = subject;
            return this;
        }

        public String getSubject() {
            return subject;
        }

        public boolean hasSubject() {
            return hasSubject;
        }

        public Envelope setBody(String body) {
            hasBody = true;
            this.body = body;
            return this;
        }

        public String getBody() {
            return body;
        }

        public boolean hasBody() {
            return hasBody;
        }

        /**
         * Resets both the flag and the value, so the body drops out of computeSize and writeTo and
         * getBody returns the empty string.
         */
        public Envelope clearBody() {
            hasBody = false;
            this.body = "";
            return this;
        }

        public Envelope setRoute(String route) {
            hasRoute = true;
            this.route = route;
            return this;
        }

        public String getRoute() {
            return route;
        }

        public boolean hasRoute() {
            return hasRoute;
        }

        public int getPriority() {
            return priority;
        }

        public boolean hasPriority() {
            return hasPriority;
        }

        /**
         * An explicit setPriority(1) sets the flag and so writes field 8, even though it equals
         * the default.
         */
        public Envelope setPriority(int priority) {
            hasPriority = true;
            this.priority = priority;
            return this;
        }

        public Envelope setRetries(int retries) {
            hasRetries = true;
            this.retries = retries;
            return this;
        }

        public int getRetries() {
            return retries;
        }

        public boolean hasRetries() {
            return hasRetries;
        }

        public Envelope setTtl(int ttl) {
            hasTtl = true;
            this.ttl = ttl;
            return this;
        }

        public int getTtl() {
            return ttl;
        }

        public boolean hasTtl() {
            return hasTtl;
        }

        public Envelope setTrace(String trace) {
            hasTrace = true;
            this.trace = trace;
            return this;
        }

        public String getTrace() {
            return trace;
        }

        public boolean hasTrace() {
            return hasTrace;
        }

        @Override
        public int getSerializedSize() {
            // Fills the cache on the first call and returns the stored sum afterwards.
            if (memoizedSize < 0) computeSize();
            return memoizedSize;
        }

        @Override
        public int computeSize() {
            int size = 0;
            if (hasSequence()) size += c_2.c(1, getSequence());
            // The timestamp uses c_2.I here and N in writeTo, and mergeFrom reads it with
            // readUInt64; the three must change together.
            if (hasTimestamp()) size += c_2.I(2, getTimestamp());
            if (hasSender()) size += c_2.g(3, getSender());
            if (hasRecipient()) size += c_2.g(4, getRecipient());
            if (hasSubject()) size += c_2.g(5, getSubject());
            if (hasBody()) size += c_2.g(6, getBody());
            if (hasRoute()) size += c_2.g(7, getRoute());
            if (hasPriority()) size += c_2.c(8, getPriority());
            if (hasRetries()) size += c_2.c(9, getRetries());
            if (hasTtl()) size += c_2.c(10, getTtl());
            if (hasTrace()) size += c_2.g(11, getTrace());
            memoizedSize = size;
            return size;
        }

        @Override
        public void writeTo(c_2 output) throws IOException {
            // Writes present fields in order 1 to 11, matching the order summed in computeSize.
            if (hasSequence()) output.t(1, getSequence());
            if (hasTimestamp()) output.N(2, getTimestamp());
            if (hasSender()) output.x(3, getSender());
            if (hasRecipient()) output.x(4, getRecipient());
            if (hasSubject()) output.x(5, getSubject());
            if (hasBody()) output.x(6, getBody());
            if (hasRoute()) output.x(7, getRoute());
            if (hasPriority()) output.t(8, getPriority());
            if (hasRetries()) output.t(9, getRetries());
            if (hasTtl()) output.t(10, getTtl());
            if (hasTrace()) output.x(11, getTrace());
        }

        @Override
        public Envelope mergeFrom(CodedInput input) {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case (1 << 3) | 0:
                        setSequence(input.readInt32());
                        break;
                    // Tag 16: field 2 as a varint, read unsigned into the long timestamp.
                    case (2 << 3) | 0:
                        setTimestamp(input.readUInt64());
                        break;
                    case (3 << 3) | 2:
                        setSender(input.readString());
                        break;
                    case (4 << 3) | 2:
                        setRecipient(input.readString());
                        break;
                    case (5 << 3) | 2:
                        setSubject(input.readString());
                        break;
                    // Tag 50 is field 6; a parsed body sets hasBody again even after an earlier
                    // clearBody.
                    case (6 << 3) | 2:
                        setBody(input.readString());
                        break;
                    case (7 << 3) | 2:
                        setRoute(input.readString());
                        break;
                    case (8 << 3) | 0:
                        setPriority(input.readInt32());
                        break;
                    case (9 << 3) | 0:
                        setRetries(input.readInt32());
                        break;
                    case (10 << 3) | 0:
                        setTtl(input.readInt32());
                        break;
                    // Tag 90: field 11 shifted left three bits is 88, plus wire type 2 for a
                    // length-delimited string.
                    case (11 << 3) | 2:
                        setTrace(input.readString());
                        break;
                    default:
                        // A false result from parseUnknownField ends parsing and returns the
                        // envelope with only the fields read so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }
}
