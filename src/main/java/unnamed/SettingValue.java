package unnamed;

/** A value that the editor's value dialogs (ComposeHelpers.kt's LongSelector and others) are handed. */
public interface SettingValue {
}
