package unnamed

/** What a card's slots show (SwitchLambda): its title, its description and its rendered preview, if any. */
class SourceBundle(@JvmField val title: String, @JvmField val description: String, @JvmField val result: RenderResult?)
