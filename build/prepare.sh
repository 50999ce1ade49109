#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Unpacks the AARs that
# maven-dependency-plugin copied to target/aar, makes R with Debian's aapt, and copies every
# source file that README.md does not leave out to target/src for kotlinc and javac.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: classes into target/classes (test AARs into target/test-classes), res kept apart.
unpack() { # scope classes-dir
  for aar in "$T/aar/$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$1/$name"
    [ -d "$dir" ] && continue
    mkdir -p "$dir" "$2"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF'
    for jar in "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF'
    done
    # aapt v1 with Android 10's framework-res cannot read some newer library resources.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' {} +
      find "$dir/res" -name '*.xml' -exec sed -i -E '/<attr name="android:lStar"\/>/d' {} +
      if [ "${name#glance}" != "$name" ]; then
        find "$dir/res" -name '*.xml' -exec sed -i -E '/<item name="android:clipToOutline">/d' {} +
        for v in "$dir"/res/*-v3[0-9]*; do
          [ -d "$v" ] || continue
          find "$v" -name '*.xml' -exec sed -i -E \
            -e 's#@android:dimen/system_app_widget_[a-z_]*_radius#16dp#g' \
            -e 's#@android:color/system_[a-z_0-9]*#\#FF6750A4#g' {} +
        done
      fi
    fi
  done
}
unpack main "$T/classes"
unpack test "$T/test-classes"

# 2. The sources that are built: all under src/main/java except the files README.md leaves out.
rm -rf "$T/src" && mkdir -p "$T/src"
sed -n '/<!-- BEGIN left-out -->/,/<!-- END left-out -->/p' README.md \
  | sed -n -E 's#^- `(src/main/java/[^`]*)`.*#\1#p' > "$T/left-out.txt"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's#^\./##' \
  | while read -r f; do
      grep -qxF "src/main/java/$f" "$T/left-out.txt" || echo "$f"
    done > "$T/included.txt"
# build/check.sh names the files to build instead (one path under src/main/java a line).
rm -rf "$T/test-src" && mkdir -p "$T/test-src" && cp -r src/test/kotlin/. "$T/test-src/"
if [ -n "${SUKKO_ONLY:-}" ]; then
  grep -v '^#' "$SUKKO_ONLY" | sed '/^$/d' | grep -v '^src/test/' > "$T/included.txt" || true
  # and only the tests it names (lines src/test/kotlin/...)
  rm -rf "$T/test-src" && mkdir -p "$T/test-src"
  { grep '^src/test/kotlin/' "$SUKKO_ONLY" || true; } | while read -r t; do
    mkdir -p "$T/test-src/$(dirname "${t#src/test/kotlin/}")"; cp "$t" "$T/test-src/${t#src/test/kotlin/}"
  done
fi
(cd src/main/java && tar cf - -T "$T/included.txt") | (cd "$T/src" && tar xf -)
# Stand-ins for outside code that the registry does not serve (see README).
[ -d stubs ] && cp -r stubs/. "$T/src/"
# 3. R: the app's R from aapt, then one R a library package, its values from the app's R.txt.
RES_ARGS=()
for dir in "$T"/aar-x/main/*; do
  # Material Components is here for its colour utilities alone; aapt v1 can't read its res.
  case "$(basename "$dir")" in material-1.*) continue ;; esac
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES_ARGS+=(-S "$dir/res")
done
mkdir -p "$T/gen-r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$T/gen-r" -F "$T/resources.ap_" --output-text-symbols "$T"
cp -r "$T/gen-r/." "$T/src/"
seen=" io.github.quanolix.sukko "
for dir in "$T"/aar-x/main/*; do
  [ -s "$dir/R.txt" ] || continue
  case "$(basename "$dir")" in material-1.*) continue ;; esac
  pkg=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  case "$seen" in *" $pkg "*) continue ;; esac
  seen="$seen$pkg "
  out="$T/src/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); app[k] = v; next }
    { types[$2] = 1; k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      if (k in app) v = app[k]
      line[$2] = line[$2] "    public static " $1 " " $3 " = " v ";\n" }
    END {
      print "package " pkg ";\npublic final class R {"
      for (t in types) print "  public static final class " t " {\n" line[t] "  }"
      print "}"
    }' "$T/R.txt" "$dir/R.txt" > "$out"
done

# 4. Robolectric reads the resources from the apk aapt made, and the manifest (its receivers,
# services and activities, registered as on a device) from the source.
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > "$T/test-classes/com/android/tools/test_config.properties"
