/*
 * Groups several unrelated helpers in one class whose three untyped fields, owner, state and
 * store, mean different things depending on which constructor filled them. Each constructor sets a
 * kind tag and fills the fields for one use: styled-attribute reading, work request building,
 * per-thread scoped values, locale caching, emoji sequence matching, request field access, keyed
 * list removal, a named value list, or change detection along a parent chain. Instance methods
 * cast these fields without checking kind, so each one only works on holders built by the matching
 * constructor. toString is the exception, because it switches on kind first.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import androidx.work.impl.WorkDatabase_Impl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.xmlpull.v1.XmlPullParserException;

public final class ResourceHolder {
   public final int kind;
   /**
    * What owner, state and store hold depends on the constructor that ran, so check what it stores
    * before changing any method that casts them.
    */
   public Object owner;
   public Object state;
   public Object store;

   /**
    * Kind 0 keeps the database as owner, and state and store are two tasks over that same
    * database, tagged 2 and 3.
    */
   public ResourceHolder(WorkDatabase_Impl database) {
      this.kind = 0;
      this.owner = database;
      new WorkDatabaseInitializer(database, 4);
      this.state = new DatabaseTask(database, 2);
      this.store = new DatabaseTask(database, 3);
   }

   /**
    * In kind 7, state is the concurrent resolver map that getFromScope reads.
    */
   public ResourceHolder(ConfigHolder config) {
      this.kind = 7;
      this.owner = config;
      this.state = new ConcurrentHashMap<>();
      this.store = new ConcurrentHashMap<>();
   }

   /**
    * Kinds 3, 12 and 14 get their own layouts, and any other value takes the default branch. That
    * branch leaves owner and state null and puts a lock in store, which is what getLocales
    * expects. In kind 14, owner holds the per-thread table and state is the lock that setScoped
    * takes.
    */
   public ResourceHolder(int kind) {
      this.kind = kind;
      switch(kind) {
      case 3:
         this.owner = new ChunkPool(16);
         long[] emptyKeys = EmptyLongArrays.EMPTY;
         this.state = new MultiValueMap();
         this.store = new SyncLock(12);
         break;
      case 12:
         long[] emptyMapKeys = EmptyLongArrays.EMPTY;
         this.owner = new MultiValueMap();
         break;
      case 14:
         this.owner = new AtomicReference<>(AbstractTypedDecoder.EMPTY_VALUE);
         this.state = new Object();
         break;
      default:
         this.store = new SyncLock(12);
      }

   }

   /**
    * In kind 11, owner is a random id and state is a spec holding that id and the worker class
    * name. Store is a tag set that starts with the class name, and buildRequest consumes all
    * three.
    */
   public ResourceHolder(Class workerClass) {
      this.kind = 11;
      ObfuscatedToolkit.checkParameterNotNull(workerClass, "workerClass");
      UUID id = UUID.randomUUID();
      ObfuscatedToolkit.throwIfNullNamed(id, "randomUUID()");
      this.owner = id;
      Object defaultSpec = WorkSpecData.DEFAULT;
      String idString = ((UUID)this.owner).toString();
      ObfuscatedToolkit.throwIfNullNamed(idString, "id.toString()");
      String className = workerClass.getName();
      this.state = new WorkSpecData(idString, null, className, null, null, null, 0L, 0L, 0L, null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 0L, 0, 0, null, 16777210);
      this.store = SetFactory.setOf(new String[]{workerClass.getName()});
   }

   /**
    * In kind 6, state is a lazy value whose loader is given this holder, and store wraps the same
    * view kept in owner.
    */
   public ResourceHolder(View view) {
      this.kind = 6;
      this.owner = view;
      ViewLoader loader = new ViewLoader(4, this);
      this.state = Lazies.lazy(LazyMode.NONE, loader);
      this.store = new MultiTypeWrapper(view);
   }

   /**
    * In kind 4, every request getter and setter below reaches the request through the holder kept
    * in store.
    */
   public ResourceHolder(RequestHolder requestHolder) {
      this.kind = 4;
      this.store = requestHolder;
      this.owner = new Callbacks(8, this);
   }

   /**
    * In kind 15, store starts null and is later filled by loadFont with a reusable TypedValue.
    */
   public ResourceHolder(Context context, TypedArray attributes) {
      this.kind = 15;
      this.owner = context;
      this.state = attributes;
   }

   /**
    * In kind 9, state is the copy-on-write registration list that the pending checks scan, so they
    * iterate a snapshot.
    */
   public ResourceHolder(Runnable runnable) {
      this.kind = 9;
      this.state = new CopyOnWriteArrayList<>();
      this.store = new HashMap<>();
      this.owner = runnable;
   }

   /**
    * In kind 5, the fields are set before the loop because matchEmojiSequence reads the trie from
    * state. Each sequence then runs with one match allowed and replaceAll true, so no glyph check
    * touches store, and the returned value is not kept.
    */
   public ResourceHolder(TrieHolder trie, GlyphCache glyphCache, GlyphPaintHolder paintHolder, Set sequences) {
      this.kind = 5;
      this.owner = glyphCache;
      this.state = trie;
      this.store = paintHolder;
      if (!sequences.isEmpty()) {
         for(int[] codePoints : (Set<int[]>)sequences) {
            String text = new String(codePoints, 0, codePoints.length);
            StringMatcher matcher = new StringMatcher(text, 0, false);
            this.matchEmojiSequence(text, 0, text.length(), 1, true, matcher);
         }
      }

   }

   /**
    * Kind 13 names one entry to take out of the list stored under key; see removeFromList.
    */
   public ResourceHolder(MultiValueMap map, String key, Supplier entry) {
      this.kind = 13;
      this.owner = map;
      this.state = key;
      this.store = entry;
   }

   /**
    * In kind 10, one sentinel node starts as both state and store. toString begins at the node
    * after state, so the sentinel's own value is never printed.
    */
   public ResourceHolder(String name) {
      this.kind = 10;
      LinkedNode head = new LinkedNode(10);
      this.state = head;
      this.store = head;
      this.owner = name;
   }

   /**
    * In kind 16, store captures the source's value at construction so that isInitialized can
    * detect a later change.
    */
   public ResourceHolder(ValueSource source, ResourceHolder parent) {
      this.kind = 16;
      this.owner = source;
      this.state = parent;
      this.store = source.getValue();
   }

   public ResourceHolder(EventSource eventSource) {
      this.kind = 8;
      this.store = eventSource;
      this.owner = new EventAdapter(this);
   }

   /**
    * Acts only when no modifier keys are held and the selection is a collapsed cursor. An
    * AtomicSpan qualifies when a forward delete sits at its start, a backward delete sits at its
    * end, or the cursor is strictly inside it; the whole span is then deleted and true returned.
    * Example: for span 5..9 and cursor 9, a backward delete removes 5..9, but a forward delete at
    * 9 does not match. False means nothing was deleted.
    */
   public static boolean deleteSpanAtCursor(Editable editable, KeyEvent event, boolean forwardDelete) {
      if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
         int selectionStart = Selection.getSelectionStart(editable);
         int selectionEnd = Selection.getSelectionEnd(editable);
         if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            AtomicSpan[] spans = editable.getSpans(selectionStart, selectionEnd, AtomicSpan.class);
            if (spans != null && spans.length > 0) {
               for(AtomicSpan span : spans) {
                  int spanStart = editable.getSpanStart(span);
                  int spanEnd = editable.getSpanEnd(span);
                  if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                        || selectionStart > spanStart && selectionStart < spanEnd) {
                     editable.delete(spanStart, spanEnd);
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   /**
    * Passes 0 as defStyleRes. The new holder owns the TypedArray, which must be released through
    * recycleAttrs once reading is done.
    */
   public static ResourceHolder obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
      return new ResourceHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
   }

   /**
    * Assigns straight into the shared request object, so anything reading the same RequestHolder
    * sees the new value.
    */
   public final void setTarget(Target target) {
      ((RequestHolder)this.store).request.target = target;
   }

   public final void setTrigger(Trigger trigger) {
      ((RequestHolder)this.store).request.trigger = trigger;
   }

   public final void setSpec(Spec spec) {
      ((RequestHolder)this.store).request.spec = spec;
   }

   public final void setTimeout(long timeout) {
      ((RequestHolder)this.store).request.timeout = timeout;
   }

   /**
    * Removes the stored entry through List.remove. update is called only while the list still has
    * entries, so an emptied list or a missing key leads to no update call.
    */
   public final void removeFromList() {
      MultiValueMap map = (MultiValueMap)this.owner;
      String key = (String)this.state;
      List entries = (List)map.lookup(key);
      if (entries != null) {
         entries.remove((Supplier)this.store);
      }

      if (entries != null && !entries.isEmpty()) {
         map.update(key, entries);
      }

   }

   /**
    * Creates the request from the current id, spec and tags, then validates the spec and fills a
    * default generated class name. Finally it gives the builder a new id and a fresh spec, so a
    * second build yields a request with a distinct id.
    */
   public final WorkRequestImpl buildRequest() {
      WorkRequestImpl request = new WorkRequestImpl((UUID)this.owner, (WorkSpecData)this.state, (Set)this.store);
      ConstraintsData constraints = ((WorkSpecData)this.state).constraints;
      // Any of these requirements is rejected for expedited work, and so is any positive
      // initial delay.
      boolean hasUnsupportedConstraint = constraints.hasContentUriTriggers() || constraints.requiresBatteryNotLow
            || constraints.requiresCharging || constraints.requiresDeviceIdle;
      WorkSpecData spec = (WorkSpecData)this.state;
      if (spec.expedited) {
         if (hasUnsupportedConstraint) {
            throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
         }

         if (spec.initialDelay > 0L) {
            throw new IllegalArgumentException("Expedited jobs cannot be delayed");
         }
      }

      // The default is the text after the last dot of the worker class name, cut to 127
      // characters. For example, a.b.SyncWorker gives SyncWorker, and a name with no dot is used
      // whole.
      if (spec.generatedClassName == null) {
         List parts = StringUtils.split(spec.workerClassName, new String[]{"."});
         String simpleName;
         if (parts.size() == 1) {
            simpleName = (String)parts.get(0);
         } else {
            simpleName = (String)CollectionUtils.lastOf(parts);
         }

         spec.generatedClassName = simpleName.length() > 127 ? StringUtils.truncate(127, simpleName) : simpleName;
      }

      // Input, output and constraints are passed into new objects for the next spec. The tag set
      // in store stays the same object across builds.
      UUID newId = UUID.randomUUID();
      ObfuscatedToolkit.throwIfNullNamed(newId, "randomUUID()");
      this.owner = newId;
      Object defaultSpec = WorkSpecData.DEFAULT;
      String idString = newId.toString();
      ObfuscatedToolkit.throwIfNullNamed(idString, "id.toString()");
      WorkSpecData other = (WorkSpecData)this.state;
      ObfuscatedToolkit.checkParameterNotNull(other, "other");
      String workerClassName = other.workerClassName;
      WorkState workState = other.state;
      String inputMergerClassName = other.inputMergerClassName;
      Object emptyData = DataHolder.EMPTY_DATA;
      DataHolder input = new DataHolder(other.input);
      DataHolder output = new DataHolder(other.output);
      Object noConstraints = ConstraintsData.NONE;
      ConstraintsData constraintsCopy = new ConstraintsData(other.constraints);
      this.state = new WorkSpecData(idString, workState, workerClassName, inputMergerClassName, input, output, other.initialDelay, other.intervalDuration, other.flexDuration, constraintsCopy, other.runAttemptCount, other.backoffPolicy, other.backoffDelayDuration, other.lastEnqueueTime, other.periodCount, other.generation, other.expedited, other.outOfQuotaPolicy, other.policyFlags, other.scheduleRequestedAt, other.stopReason, other.traceTag, other.generatedClassName, 524288);
      return request;
   }

   /**
    * Threads whose id equals ThreadIds.NONE share the single value in store. Other threads look up
    * their own entry in the table held by owner and get null when none exists; reads take no lock.
    */
   public final Object getScoped() {
      long threadId = CurrentThreadId.currentId();
      if (threadId == ThreadIds.NONE) {
         return this.store;
      }

      ThreadLocalStore entries = (ThreadLocalStore)((AtomicReference)this.owner).get();
      int index = entries.indexOf(threadId);
      if (index >= 0) {
         return entries.values[index];
      }

      return null;
   }

   public final Target getCallback() {
      return ((RequestHolder)this.store).request.target;
   }

   /**
    * A resource reference is loaded through ResourceCompat. An inline value, a zero id or a null
    * result from that loader falls back to the TypedArray's own getColorStateList.
    */
   public final ColorStateList getColorStateListCompat(int index) {
      TypedArray attributes = (TypedArray)this.state;
      if (attributes.hasValue(index)) {
         int resourceId = attributes.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList colors = ResourceCompat.loadColorStateList((Context)this.owner, resourceId);
            if (colors != null) {
               return colors;
            }
         }
      }

      return attributes.getColorStateList(index);
   }

   /**
    * Rebuilds the wrapper when nothing is cached or when the default LocaleList is a different
    * object from the one saved in owner. The test is by reference, so an equal but new list still
    * triggers a rebuild. Updating owner and state together under the store lock keeps the cached
    * wrapper matched to the saved list.
    */
   public final LocaleListCompat getLocales() {
      LocaleList locales = LocaleList.getDefault();
      LocaleListCompat cached;
      synchronized((SyncLock)this.store) {
         cached = (LocaleListCompat)this.state;
         if (cached == null || locales != (LocaleList)this.owner) {
            int size = locales.size();
            ArrayList items = new ArrayList<>(size);
            for(int i = 0; i < size; ++i) {
               items.add(new LocaleItem(locales.get(i)));
            }

            LocaleListCompat created = new LocaleListCompat(items);
            this.owner = locales;
            this.state = created;
            return created;
         }
      }

      return cached;
   }

   public final Trigger getPolicy() {
      return ((RequestHolder)this.store).request.trigger;
   }

   /**
    * Unlike getColorStateListCompat, this returns the compat loader's result even when it is null;
    * only inline values reach attributes.getDrawable.
    */
   public final Drawable getDrawableCompat(int index) {
      TypedArray attributes = (TypedArray)this.state;
      if (attributes.hasValue(index)) {
         int resourceId = attributes.getResourceId(index, 0);
         if (resourceId != 0) {
            return ResourceCompat.loadDrawable((Context)this.owner, resourceId);
         }
      }

      return attributes.getDrawable(index);
   }

   /**
    * Gives null when the attribute is missing or is not a resource reference, with no TypedArray
    * fallback. The lookup holds the lock of the shared DrawableCache instance.
    */
   public final Drawable getCachedDrawable(int index) {
      if (((TypedArray)this.state).hasValue(index)) {
         int resourceId = ((TypedArray)this.state).getResourceId(index, 0);
         if (resourceId != 0) {
            DrawableCache drawableCache = DrawableCache.getInstance();
            Context context = (Context)this.owner;
            Drawable drawable;
            synchronized(drawableCache) {
               drawable = drawableCache.cache.getDrawable(context, resourceId, true);
            }

            return drawable;
         }
      }

      return null;
   }

   /**
    * Resolves the font resource behind the attribute and reports the outcome through callback. A
    * zero id or a restricted context returns null with no callback. A path outside res/, a missing
    * font-family tag, a null file load, or a parse or read error calls fail(-3) on the current
    * thread. Successes, including cache hits, are posted to the main looper, and XML font families
    * are handed whole to loadFromXml.
    */
   public final Typeface loadFont(int index, int style, FontCallback callback) {
      int resourceId = ((TypedArray)this.state).getResourceId(index, 0);
      Typeface typeface = null;
      if (resourceId != 0) {
         // The TypedValue is created once and kept in store, so later calls reuse it as the lookup
         // buffer.
         if ((TypedValue)this.store == null) {
            this.store = new TypedValue();
         }

         Context context = (Context)this.owner;
         TypedValue value = (TypedValue)this.store;
         ThreadLocal typedValueCache = TypedValueCache.LOCAL;
         if (!context.isRestricted()) {
            Resources resources = context.getResources();
            resources.getValue(resourceId, value, true);
            CharSequence path = value.string;
            if (path == null) {
               throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" (" + Integer.toHexString(resourceId) + ") is not a Font: " + value);
            }

            String fileName = path.toString();
            if (!fileName.startsWith("res/")) {
               callback.fail(-3);
            } else {
               int assetCookie = value.assetCookie;
               // The cache key includes the style along with resources, id, path and asset cookie,
               // so the same file requested in another style is cached separately.
               Typeface cached = (Typeface)FontResourcesLoader.CACHE.get(FontResourcesLoader.createKey(resources, resourceId, fileName, assetCookie, style));
               if (cached != null) {
                  (new Handler(Looper.getMainLooper())).post(new FontResultCallback(11, callback, cached));
                  typeface = cached;
               } else {
                  try {
                     if (fileName.toLowerCase().endsWith(".xml")) {
                        XmlFontFamily family = Lazies.parseFontFamily(resources.getXml(resourceId), resources);
                        if (family == null) {
                           Log.e("ResourcesCompat", "Failed to find font-family tag");
                           callback.fail(-3);
                           return typeface;
                        }

                        return FontResourcesLoader.loadFromXml(context, family, resources, resourceId, fileName, value.assetCookie, style, callback, true);
                     }

                     Typeface loaded = FontResourcesLoader.loadFromFile(resources, resourceId, fileName, value.assetCookie, style);
                     if (loaded != null) {
                        (new Handler(Looper.getMainLooper())).post(new FontResultCallback(11, callback, loaded));
                     } else {
                        callback.fail(-3);
                     }

                     return loaded;
                  } catch (XmlPullParserException exception) {
                     Log.e("ResourcesCompat", "Failed to parse xml resource " + fileName, exception);
                  } catch (IOException exception) {
                     Log.e("ResourcesCompat", "Failed to read xml resource " + fileName, exception);
                  }

                  // Only a parse or read exception leads here, so typeface is still null when it
                  // is returned below.
                  callback.fail(-3);
               }
            }

            return typeface;
         }
      }

      return null;
   }

   public final Spec getSpec() {
      return ((RequestHolder)this.store).request.spec;
   }

   /**
    * Writes go under the lock held in state. An existing entry for the thread is overwritten in
    * place; otherwise owner receives the table returned by withEntry.
    */
   public final void setScoped(Object value) {
      long threadId = CurrentThreadId.currentId();
      if (threadId == ThreadIds.NONE) {
         this.store = value;
         return;
      }

      synchronized(this.state) {
         ThreadLocalStore entries = (ThreadLocalStore)((AtomicReference)this.owner).get();
         int index = entries.indexOf(threadId);
         if (index >= 0) {
            entries.values[index] = value;
            return;
         }

         ((AtomicReference)this.owner).set(entries.withEntry(threadId, value));
      }
   }

   public final long getTimeout() {
      return ((RequestHolder)this.store).request.timeout;
   }

   /**
    * Asks whether the paint can draw text[start, end) as one glyph and caches the answer in
    * match.flags, so the paint is queried once per match object. Bit 4 is preserved. For example,
    * flags 4 with a supported glyph become 6, and a later call sees (6 & 3) == 2 and returns true
    * without measuring again.
    */
   public final boolean isGlyphSupported(CharSequence text, int start, int end, EmojiMatchState match) {
      // the two low flag bits cache the result: 1 = glyph missing, 2 = glyph present
      if ((match.flags & 3) == 0) {
         GlyphPaintProvider provider = (GlyphPaintProvider)this.store;
         TableReader table = match.getMetadata();
         int offset = table.offset(8);
         if (offset != 0) {
            ((ByteBuffer)table.buffer).getShort(offset + table.position);
         }

         GlyphPaintHolder paintHolder = (GlyphPaintHolder)provider;
         ThreadLocal builders = GlyphPaintHolder.BUILDERS;
         // One builder per thread is reused and cleared before each check.
         if (builders.get() == null) {
            builders.set(new StringBuilder());
         }

         StringBuilder builder = (StringBuilder)builders.get();
         builder.setLength(0);
         for(; start < end; ++start) {
            builder.append(text.charAt(start));
         }

         Paint paint = paintHolder.paint;
         String glyph = builder.toString();
         int paintSupportLevel = PaintSupport.LEVEL;
         boolean hasGlyph = paint.hasGlyph(glyph);
         int keptFlags = match.flags & 4;
         match.flags = hasGlyph ? keptFlags | 2 : keptFlags | 1;
      }

      return (match.flags & 3) == 2;
   }

   /**
    * Returns true once the source's value differs from the one captured at construction. While the
    * value is unchanged, the parent chain decides: a missing parent gives false, otherwise the
    * parent's own check is used, recursing up to the root.
    */
   public final boolean isInitialized() {
      if (((ValueProvider)this.owner).getValue() == this.store) {
         ResourceHolder parent = (ResourceHolder)this.state;
         if (parent == null || !parent.isInitialized()) {
            return false;
         }
      }

      return true;
   }

   /**
    * Passes only if every registration with a positive count has nothing but nulls pending. The
    * first non-null entry throws ClassCastException.
    */
   public final void checkNoPending() {
      for(Registration registration : (CopyOnWriteArrayList<Registration>)this.state) {
         PendingTracker tracker = registration.tracker;
         if (tracker.count < 1) {
            continue;
         }

         for(Object pending : tracker.holder.getList()) {
            if (pending != null) {
               throw new ClassCastException();
            }
         }
      }

   }

   /**
    * Same scan as checkNoPending.
    */
   public final void verifyNoPending() {
      for(Registration registration : (CopyOnWriteArrayList<Registration>)this.state) {
         PendingTracker tracker = registration.tracker;
         if (tracker.count < 1) {
            continue;
         }

         for(Object pending : tracker.holder.getList()) {
            if (pending != null) {
               throw new ClassCastException();
            }
         }
      }

   }

   /**
    * For kind 10, prints the name followed by the node values in braces, skipping the sentinel
    * head, with null values printed as null. For example, name Foo with values 1 and int[]{2, 3}
    * gives Foo{1, [2, 3]}.
    */
   @Override
   public String toString() {
      switch(this.kind) {
      case 10:
         StringBuilder builder = new StringBuilder(32);
         builder.append((String)this.owner);
         builder.append('{');
         LinkedNode node = (LinkedNode)((LinkedNode)this.state).next;
         String separator = "";
         while(node != null) {
            Object value = node.value;
            builder.append(separator);
            // Wrapping the value in a one-element Object array lets deepToString print primitive
            // and nested arrays. The outer brackets are then cut, so [[2, 3]] is appended as [2,
            // 3].
            if (value != null && value.getClass().isArray()) {
               String text = Arrays.deepToString(new Object[]{value});
               builder.append(text, 1, text.length() - 1);
            } else {
               builder.append(value);
            }

            node = (LinkedNode)node.next;
            separator = ", ";
         }

         return builder.append('}').toString();
      default:
         return super.toString();
      }
   }

   /**
    * Same scan as checkNoPending.
    */
   public final void assertNoPending() {
      for(Registration registration : (CopyOnWriteArrayList<Registration>)this.state) {
         PendingTracker tracker = registration.tracker;
         if (tracker.count < 1) {
            continue;
         }

         for(Object pending : tracker.holder.getList()) {
            if (pending != null) {
               throw new ClassCastException();
            }
         }
      }

   }

   /**
    * Walks the emoji trie from state over text[position, end) and hands each completed sequence to
    * matcher. It stops after maxMatches sequences, when matcher.match returns false, or at end.
    * Unless replaceAll is set, sequences the paint already draws as one glyph are skipped and not
    * counted. The result is matcher.getValue().
    */
   public final Object matchEmojiSequence(CharSequence text, int position, int end, int maxMatches, boolean replaceAll, TextMatcher matcher) {
      EmojiMatcherState machine = new EmojiMatcherState((TrieNode)((TrieHolder)this.state).root);
      int codePoint = Character.codePointAt(text, position);
      int matches = 0;
      boolean keepGoing = true;

      // Each outer pass starts a fresh candidate at the current position, saved in sequenceStart.
      outer:
      while(true) {
         int sequenceStart = position;

         while(position < end && matches < maxMatches && keepGoing) {
            SparseArray children = machine.node.children;
            TrieNode next;
            if (children == null) {
               next = null;
            } else {
               next = (TrieNode)children.get(codePoint);
            }

            // Action 1 abandons the candidate and restarts one code point after sequenceStart.
            // Action 2 consumes the current code point. Action 3 completes a sequence that ends
            // just before the current code point.
            int action;
            if (machine.state != 2) {
               if (next == null) {
                  machine.reset();
                  action = 1;
               } else {
                  machine.state = 2;
                  machine.node = next;
                  machine.matchLength = 1;
                  action = 2;
               }
            } else if (next != null) {
               machine.node = next;
               ++machine.matchLength;
               action = 2;
            } else if (codePoint == '\ufe0e') {
               // text presentation selector ends the sequence
               machine.reset();
               action = 1;
            } else if (codePoint != '\ufe0f') {
               TrieNode current = machine.node;
               if (current.emoji != null) {
                  if (machine.matchLength == 1) {
                     if (!machine.canTerminate()) {
                        machine.reset();
                        action = 1;
                     } else {
                        machine.matchedNode = machine.node;
                        machine.reset();
                        action = 3;
                     }
                  } else {
                     machine.matchedNode = current;
                     machine.reset();
                     action = 3;
                  }
               } else {
                  machine.reset();
                  action = 1;
               }
            } else {
               // An emoji presentation selector without a trie child is consumed into the current
               // sequence without moving in the trie.
               action = 2;
            }

            machine.codePoint = codePoint;
            if (action != 1) {
               if (action != 2) {
                  if (action != 3) {
                     continue;
                  }

                  // The completed sequence ends before the current code point. Restarting the
                  // outer loop from the same position means the code point that ended the match is
                  // examined again as a new start.
                  if (!replaceAll && this.isGlyphSupported(text, sequenceStart, position, machine.matchedNode.emoji)) {
                     continue outer;
                  }

                  keepGoing = matcher.match(text, sequenceStart, position, machine.matchedNode.emoji);
                  ++matches;
                  continue outer;
               }

               position = Character.charCount(codePoint) + position;
               if (position < end) {
                  codePoint = Character.codePointAt(text, position);
               }
               continue;
            }

            // Restarting one code point past sequenceStart, rather than at position, rescans a
            // failed longer candidate from its second code point.
            position = Character.charCount(Character.codePointAt(text, sequenceStart)) + sequenceStart;
            if (position < end) {
               codePoint = Character.codePointAt(text, position);
            }
            continue outer;
         }

         // A candidate still open when the loop stops, such as at the end of the text, is reported
         // under the same rules as action 3 if the limits still allow it.
         if (machine.state == 2 && machine.node.emoji != null && (machine.matchLength > 1 || machine.canTerminate()) && matches < maxMatches && keepGoing
               && (replaceAll || !this.isGlyphSupported(text, sequenceStart, position, machine.node.emoji))) {
            matcher.match(text, sequenceStart, position, machine.node.emoji);
         }

         return matcher.getValue();
      }
   }

   /**
    * Releases the TypedArray in state; no attribute getter on this holder may be used afterwards.
    */
   public final void recycleAttrs() {
      ((TypedArray)this.state).recycle();
   }

   /**
    * Looks up the resolver registered under keyOf(typeKey) joined to the qualifier by "::" and
    * returns its result for parameters. An unknown key or a null result both give null.
    */
   public final Object getFromScope(TypeKey typeKey, ScopeQualifier scopeQualifier, HeaderValues parameters) throws ResolutionException {
      ObfuscatedToolkit.checkParameterNotNull(scopeQualifier, "scopeQualifier");
      String key = QualifierKeys.keyOf(typeKey) + "::" + scopeQualifier;
      Resolver resolver = (Resolver)((ConcurrentHashMap)this.state).get(key);
      Object result;
      if (resolver != null) {
         result = resolver.resolve(parameters);
      } else {
         result = null;
      }

      if (result == null) {
         return null;
      }

      return result;
   }
}
