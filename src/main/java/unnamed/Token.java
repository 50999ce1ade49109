/*
 * Gives each script token its text, and lists every token with a fixed text. The operator tokens
 * come first, then the brackets and comma, the string tokens, null, void, true and false, and
 * named constants. Each named ConstantToken is created once, with the list, and holds a function
 * of the script's context, so its value is read each time the script is evaluated. The widget-data
 * constants read numbered sources through readSource. VolumeMusic and BatteryStatus supply their
 * constants' names through getKey().
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** A token of a script line. */
public interface Token {
    /**
     * Every token with a fixed text, in the order the tokenizer tries them: a longer text comes
     * before a text it starts with.
     */
    List<Token> all = Arrays.asList(
            EqualsToken.INSTANCE, NotEqualsToken.INSTANCE, LessEqualToken.INSTANCE,
            GreaterEqualToken.INSTANCE, AndOperator.INSTANCE, OrToken.INSTANCE, AssignToken.INSTANCE,
            NotToken.INSTANCE, LessToken.INSTANCE, GreaterToken.INSTANCE, SumToken.INSTANCE,
            NegateToken.INSTANCE, ProductToken.INSTANCE, DivideToken.INSTANCE,
            LeftBracketToken.INSTANCE, RightBracketToken.INSTANCE, CommaToken.INSTANCE,
            UnaryStringToken.INSTANCE, NumberStringToken.INSTANCE, FormatStringToken.INSTANCE,
            VariantStringToken.INSTANCE, SecondaryStringToken.INSTANCE, BoolStringToken.INSTANCE,
            NullToken.INSTANCE, VoidToken.INSTANCE, ConstantToken.TRUE, ConstantToken.FALSE,
            new ConstantToken("hour", context -> context.getHour()),
            new ConstantToken("minute", context -> context.getMinute()),
            new ConstantToken("second", context -> context.getSecond()),
            new ConstantToken("dayOfWeek", context -> context.getDayOfWeek()),
            new ConstantToken("dayOfMonth", context -> context.getDayOfMonth()),
            new ConstantToken("timeZone", context -> context.getTimeZoneId()),
            new ConstantToken("locale", context -> context.getLocale()),
            new ConstantToken("country", context -> context.getCountry()),
            new ConstantToken("language", context -> context.getLanguage()),
            // The widget's data (WidgetSources): the media playing, the music volume, the battery.
            new ConstantToken("title", context -> WidgetSourcesKt.readSource(context, 7)),
            new ConstantToken("artist", context -> WidgetSourcesKt.readSource(context, 6)),
            new ConstantToken("playbackState", context -> WidgetSourcesKt.readSource(context, 2)),
            new ConstantToken("position", context -> WidgetSourcesKt.readSource(context, 9)),
            new ConstantToken("duration", context -> WidgetSourcesKt.readSource(context, 8)),
            new ConstantToken(VolumeMusic.INSTANCE.getKey(), context -> WidgetSourcesKt.readSource(context, 4)),
            new ConstantToken(BatteryStatus.INSTANCE.getKey(), context -> WidgetSourcesKt.readSource(context, -2)),
            new ConstantToken("batteryDischarge", context -> WidgetSourcesKt.readSource(context, -3)));

    /**
     * The text the token stands for in a script line, and the text it is looked up by in the list
     * above.
     */
    String getText();
}
