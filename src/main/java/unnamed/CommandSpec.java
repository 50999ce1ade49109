/*
 * Describes one command in one of two forms: a nonzero command code, or code 0 with a custom
 * action string. fromBundle rebuilds an instance from a Bundle read through the three FIELD_ keys.
 * Equality and hashing use only the code and the action, so two custom specs with the same action
 * compare equal whatever extras they were built with.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

public final class CommandSpec {
    /**
     * Built by ImmutableSetFactory.create with size 1 from a one-element array that checkNoNulls
     * has already checked.
     */
    public static final CommandSet ANY_CUSTOM_COMMAND;
    public static final String FIELD_COMMAND_CODE;
    public static final String FIELD_CUSTOM_ACTION;
    public static final String FIELD_EXTRAS;
    public final int commandCode;
    public final String customAction;

    static {
        Object[] array = {40010};
        ElementFactory factory = ImmutableSetFactory.instance;
        CollectionUtils.checkNoNulls(array);
        ANY_CUSTOM_COMMAND = ImmutableSetFactory.create(1, array);
        Object[] arr2 = {50000, 50001, 50002, 50003, 50004, 50005, 50006};
        CollectionUtils.checkNoNulls(arr2);
        ImmutableSetFactory.create(7, arr2);
        String tag = Constants.TAG;
        // Keys are the field indexes written in base 36, which for 0, 1 and 2 are the strings "0",
        // "1" and "2".
        FIELD_COMMAND_CODE = Integer.toString(0, 36);
        FIELD_CUSTOM_ACTION = Integer.toString(1, 36);
        FIELD_EXTRAS = Integer.toString(2, 36);
    }

    /**
     * Code 0 is reserved for the custom form, so it is rejected here; the action becomes the empty
     * string.
     */
    public CommandSpec(int commandCode) {
        boolean isNotCustom = false;
        if (commandCode != 0) {
            isNotCustom = true;
        }
        ObfuscatedToolkit.requireArgumentWithMessage("commandCode shouldn't be COMMAND_CODE_CUSTOM", isNotCustom);
        this.commandCode = commandCode;
        this.customAction = "";
        Bundle bundle = Bundle.EMPTY;
    }

    /**
     * Custom form: the code is fixed at 0, and a null action or bundle makes requireNonNull throw
     * NullPointerException.
     */
    public CommandSpec(String customAction, Bundle bundle) {
        this.commandCode = 0;
        this.customAction = (String) Objects.requireNonNull(customAction);
        new Bundle((Bundle) Objects.requireNonNull(bundle));
    }

    public static CommandSpec fromBundle(Bundle bundle) {
        // A missing key reads as 0, the same as an explicit 0, and both go to the custom branch;
        // for example, code 5 returns new CommandSpec(5).
        int commandCode = bundle.getInt(FIELD_COMMAND_CODE, 0);
        if (commandCode != 0) {
            return new CommandSpec(commandCode);
        }
        // In the custom branch the action key is required, and a missing extras bundle falls back
        // to Bundle.EMPTY.
        String customAction = (String) Objects.requireNonNull(bundle.getString(FIELD_CUSTOM_ACTION));
        Bundle extras = bundle.getBundle(FIELD_EXTRAS);
        if (extras == null) {
            extras = Bundle.EMPTY;
        }
        return new CommandSpec(customAction, extras);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof CommandSpec)) {
            return false;
        }
        CommandSpec other = (CommandSpec) obj;
        if (this.commandCode != other.commandCode || !TextUtils.equals(this.customAction, other.customAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the action, then the code: the same two fields equals compares, so equal specs
        // hash alike.
        return Objects.hash(this.customAction, Integer.valueOf(this.commandCode));
    }
}
