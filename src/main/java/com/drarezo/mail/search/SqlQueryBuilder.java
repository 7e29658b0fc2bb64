package com.drarezo.mail.search;

import com.drarezo.mail.Account;
import com.drarezo.mail.mailstore.LocalFolder;
import com.drarezo.mail.search.SearchSpecification.ConditionsTreeNode;
import com.drarezo.mail.search.SearchSpecification.SearchCondition;
import com.melletix.k9.mail.MessagingException;

import java.util.List;

/** SQL for EmailProvider's message columns from a search's condition tree; values as arguments. */
public class SqlQueryBuilder {

    public static void buildWhereClause(Account account, ConditionsTreeNode node, StringBuilder query, List<String> args) {
        if (node == null) {
            query.append("1");
            return;
        }
        if (node.operator == ConditionsTreeNode.Operator.CONDITION) {
            appendCondition(account, node.condition, query, args);
            return;
        }
        query.append('(');
        buildWhereClause(account, node.left, query, args);
        query.append(node.operator == ConditionsTreeNode.Operator.AND ? ") AND (" : ") OR (");
        buildWhereClause(account, node.right, query, args);
        query.append(')');
    }

    private static void appendCondition(Account account, SearchCondition condition, StringBuilder query, List<String> args) {
        String value = condition.value;
        if (condition.field == SearchSpecification.SearchField.FOLDER) {
            value = Long.toString(getFolderId(account, condition.value));
        }
        query.append(column(condition.field));
        switch (condition.attribute) {
            case CONTAINS:
                query.append(" LIKE ?");
                args.add("%" + value + "%");
                break;
            case STARTSWITH:
                query.append(" LIKE ?");
                args.add(value + "%");
                break;
            case ENDSWITH:
                query.append(" LIKE ?");
                args.add("%" + value);
                break;
            case NOT_EQUALS:
                query.append(" != ?");
                args.add(value);
                break;
            case EQUALS:
            default:
                query.append(" = ?");
                args.add(value);
                break;
        }
    }

    private static String column(SearchSpecification.SearchField field) {
        switch (field) {
            case SUBJECT:
                return "subject";
            case DATE:
                return "date";
            case SENDER:
                return "sender_list";
            case TO:
                return "to_list";
            case CC:
                return "cc_list";
            case BCC:
                return "bcc_list";
            case FOLDER:
                return "folder_id";
            case FLAGGED:
                return "flagged";
            case READ:
                return "read";
            case ATTACHMENT_COUNT:
                return "attachment_count";
            case MESSAGE_CONTENTS:
            default:
                return "text";
        }
    }

    /** The local id of the account's folder of that name; -1 when there is none. */
    public static long getFolderId(Account account, String folderName) {
        try {
            LocalFolder folder = account.getLocalStore().getFolder(folderName);
            return folder.exists() ? idOf(folder) : -1;
        } catch (MessagingException e) {
            return -1;
        }
    }

    private static long idOf(LocalFolder folder) throws MessagingException {
        folder.open(LocalFolder.OPEN_MODE_RW);
        return folder.getId();
    }
}
