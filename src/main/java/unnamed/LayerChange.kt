package unnamed

/** A change made to a widget's layers in the editor (a layer or a modifier updated...). */
interface LayerChange
