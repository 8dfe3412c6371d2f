#!/usr/bin/env bash
# Android build steps Maven cannot do by itself. Called by maven-antrun-plugin in phase generate-sources,
# after maven-dependency-plugin (phase initialize) has copied every AAR to target/aars/{main,test}/ and written
# target/aars/main.order (the main AARs in Maven's classpath order).
#  1. unzip each AAR into target/aars/<scope>/<name>/ (classes.jar, res/, R.txt, AndroidManifest.xml, libs/)
#  2. unzip main AARs' classes.jar + libs/*.jar into target/classes, test AARs' into target/test-classes
#  3. aapt (v1, Debian) compiles app res + all AAR res -> target/resources.ap_ and R.java for the app and
#     each library package (AAR classes.jar have no R classes)
#  4. write com/android/tools/test_config.properties for Robolectric (binary resources mode)
# Args: <basedir> <build dir> <app package> [framework res apk/jar for aapt -I]
set -euo pipefail
BASEDIR=$1; BUILD=$2; APP_PKG=$3
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${4:-/usr/share/android-framework-res/framework-res.apk}
SOURCES=${5:-all}
GEN=$BUILD/generated-sources/r
need() { command -v "$1" >/dev/null || { echo "$1 not found: run scripts/install-build-tools.sh (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }; }
need "$AAPT"; need unzip
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# AAR res are written for aapt2; rewrite the few aapt2-only forms that aapt 1 rejects
normalize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r perl -pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;            # <id name=x/> -> <item type="id" .../>
    s{<attr\b([^>]*?)\sformat="[^"]*"([^>]*\bname="android:[^"]*"[^>]*)>}{<attr$1$2>}g;  # no format= on android: attrs
    s{<attr\b([^>]*\bname="android:[^"]*"[^>]*?)\sformat="[^"]*"([^>]*)>}{<attr$1$2>}g;
    s{<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;  # 30% dimen
  '
  # <macro name="m">value</macro> + @macro/m (aapt2 only, material >= 1.7): inline the values, drop the macros
  perl -MFile::Find -e '
    my (%m, @f); find(sub { push @f, $File::Find::name if /\.xml$/ }, $ARGV[0]);
    my $rd = sub { open my $h, "<", $_[0] or die; local $/; my $t = <$h>; $t };
    for (@f) { my $t = $rd->($_); $m{$1} = $2 while $t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg }
    exit 0 unless %m;
    my $sub = sub { $_[0] =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge };
    for (1..10) { my $c = 0; $c += $sub->($m{$_}) for keys %m; last unless $c }
    for (@f) { my $t = $rd->($_); my $o = $t;
      $t =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>\n?}{}sg; $sub->($t);
      if ($t ne $o) { open my $w, ">", $_ or die; print $w $t; close $w } }
  ' "$1"
  # aapt2 resolves @id/x declared further down a layout, aapt 1 does not: make every such reference @+id/x
  find "$1" -name '*.xml' -type f -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}

# 0. the sources the build compiles: sources/<part>.list, each line a path or glob under src/main/java ('!' excludes),
#    all parts or those named in <sources> (comma-separated) -> generated-sources/app
APP_SRC=$BUILD/generated-sources/app
rm -rf "$APP_SRC"; mkdir -p "$APP_SRC"
python3 - "$BASEDIR/src/main/java" "$BASEDIR/sources" "$SOURCES" "$APP_SRC" <<'PY'
import glob, os, shutil, sys
root, lists, parts, out = sys.argv[1:5]
names = sorted(glob.glob('*.list', root_dir=lists)) if parts == 'all' else [p + '.list' for p in parts.split(',')]
lines = [l for n in names for l in open(os.path.join(lists, n))]
chosen = set()
for line in lines:
    pat = line.split('#', 1)[0].strip()
    if not pat:
        continue
    drop = pat.startswith('!')
    hits = {p for p in glob.glob(pat.lstrip('!'), root_dir=root, recursive=True) if os.path.isfile(os.path.join(root, p))}
    chosen = chosen - hits if drop else chosen | hits
for p in chosen:
    os.makedirs(os.path.dirname(os.path.join(out, p)), exist_ok=True)
    shutil.copy2(os.path.join(root, p), os.path.join(out, p))
print('sources %s: %d files' % (','.join(names), len(chosen)))
PY

# 1 + 2
for scope in main test; do
  classes=$BUILD/classes; [ $scope = test ] && classes=$BUILD/test-classes
  mkdir -p "$classes" "$BUILD/aars/$scope"
  for aar in "$BUILD/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qq -o "$aar" -d "$d"
      normalize_res "$d/res"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$classes"; fi
    done
  done
  rm -f "$classes"/META-INF/MANIFEST.MF "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA
done

# 3
# the app's res goes through the same aapt2-to-aapt1 rewrite (a copy; src/main/res stays as written)
APP_RES=$BUILD/app-res
rm -rf "$APP_RES"; mkdir -p "$APP_RES"; cp -r "$BASEDIR/src/main/res/." "$APP_RES/"
normalize_res "$APP_RES"
res_args=(-S "$APP_RES")   # first -S has the highest priority
pkgs=()
tr ':' '\n' < "$BUILD/aars/main.order" | sed '/^$/d' | while read -r f; do basename "$f" .aar; done > "$BUILD/aars/main.names"
while read -r name; do
  d=$BUILD/aars/main/$name
  [ -f "$d/AndroidManifest.xml" ] || { echo "not unpacked: $d" >&2; exit 1; }
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  # a library's code reads <its package>.R (own + dependencies' resources) whenever its R.txt is not empty
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  fi
done < "$BUILD/aars/main.names"
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: - || true)
extra_args=(); if [ -n "$extra" ]; then extra_args=(--extra-packages "$extra"); fi
rm -rf "$GEN"; mkdir -p "$GEN"
( set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -A "$BASEDIR/src/main/assets" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  "${extra_args[@]}" \
  -J "$GEN" \
  --output-text-symbols "$BUILD" \
  -F "$BUILD/resources.ap_" )

# 4
mkdir -p "$BUILD/test-classes/com/android/tools"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$BUILD/resources.ap_
android_custom_package=$APP_PKG
PROPS
