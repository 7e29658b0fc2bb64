package export.svg;

import java.util.ArrayList;
import java.util.List;

/**
 * The sketch's steps, oldest first.
 */
public class CommandHistory {
    private static CommandHistory instance;
    private final List<Command> commands = new ArrayList<>();

    public static CommandHistory getInstance() {
        if (instance == null) {
            instance = new CommandHistory();
        }
        return instance;
    }

    public List<Command> getCommands() {
        return commands;
    }
}
