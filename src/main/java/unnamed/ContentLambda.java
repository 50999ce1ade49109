package unnamed;

/**
 * id selects the body. 0 renders one AnimatedContent state, 1 wraps a lazy-list item, and any
 * other id wraps a grid item.
 */
public final class ContentLambda implements QuadFunction {
    public final ContentBlock content;
    public final int id;

    public ContentLambda(ContentBlock content, int id) {
        this.content = content;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.id) {
            case 0:
                AnimatedScope scope = (AnimatedScope) obj;
                ScriptState it = (ScriptState) obj2;
                GroupComposer $composer = (GroupComposer) obj3;
                ((Integer) obj4).intValue();
                ObfuscatedToolkit.checkParameterNotNull(scope, "$this$AnimatedContent");
                ObfuscatedToolkit.checkParameterNotNull(it, "currentState");
                // Each state type runs inside its own keyed group, so switching between them never
                // reuses another branch's slots.
                if (it instanceof GenericErrorState) {
                    $composer.startGroup(-1957951579);
                    String body$iv = ((GenericErrorState) it).error.getMessage();
                    // A missing error message falls back to the shared error string. The null and
                    // non-null paths open distinct inner groups and must each close one.
                    if (body$iv == null) {
                        $composer.startGroup(-1957947533);
                        body$iv = StringResources.string(LayerDefaults.errorText(), $composer);
                    } else {
                        $composer.startGroup(-1957948587);
                    }
                    $composer.endGroup(false);
                    AbstractEncoder.SectionTitle("Generic error", body$iv, $composer, 6);
                    $composer.endGroup(false);
                } else if (it instanceof ScriptErrorState) {
                    $composer.startGroup(-1957943772);
                    String body$iv2 = ((ScriptErrorState) it).error.getMessage();
                    if (body$iv2 == null) {
                        $composer.startGroup(-1957939757);
                        body$iv2 = StringResources.string(LayerDefaults.errorText(), $composer);
                    } else {
                        $composer.startGroup(-1957940811);
                    }
                    $composer.endGroup(false);
                    AbstractEncoder.SectionTitle("Script error", body$iv2, $composer, 6);
                    $composer.endGroup(false);
                } else if (it instanceof SuccessState) {
                    $composer.startGroup(-1957936555);
                    Object key = ((SuccessState) it).value;
                    this.content.invoke(key, $composer, 0);
                    $composer.endGroup(false);
                } else if (it instanceof ReloadState) {
                    $composer.startGroup(-1957933764);
                    AbstractEncoder.AutoReloadRow(0, $composer, ((ReloadState) it).value);
                    $composer.endGroup(false);
                } else {
                    // A state outside the four known types is treated as an unreachable branch and
                    // throws.
                    throw StringFormats.unexpectedBranch(-1957953656, $composer, false);
                }
                return Unit.INSTANCE;
            case 1:
                ListItemScope $this$item = (ListItemScope) obj;
                ((Integer) obj2).intValue();
                GroupComposer $composer2 = (GroupComposer) obj3;
                int $dirty = ((Integer) obj4).intValue();
                // If neither bit 2 nor bit 4 says whether the item scope changed, ask the
                // composer. It sets 4 when changed and 2 when unchanged.
                if ((6 & $dirty) == 0) {
                    $dirty |= $composer2.changed($this$item) ? 4 : 2;
                }
                // Skips only when dirty&131 equals 130, meaning bits 2 and 128 are set and bit 1
                // is clear. Otherwise content runs.
                if ($composer2.shouldExecute(1 & $dirty, (131 & $dirty) != 130)) {
                    // Forwards only bits 1 to 3, the flags for the scope argument.
                    this.content.invoke($this$item, $composer2, $dirty & 14);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                GridItemScope $this$item2 = (GridItemScope) obj;
                ((Integer) obj2).intValue();
                GroupComposer $composer3 = (GroupComposer) obj3;
                int $dirty2 = ((Integer) obj4).intValue();
                // Same dirty-bit handling as the list-item case, for a grid item scope.
                if ((6 & $dirty2) == 0) {
                    $dirty2 |= $composer3.changed($this$item2) ? 4 : 2;
                }
                if ($composer3.shouldExecute(1 & $dirty2, (131 & $dirty2) != 130)) {
                    this.content.invoke($this$item2, $composer3, $dirty2 & 14);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
