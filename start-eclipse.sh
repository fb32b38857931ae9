#!/usr/bin/env bash
# Starts the Eclipse 4.26 IDE with this plug-in on the display in DISPLAY:
#   ./start-eclipse.sh [workspace folder]      (default: target/workspace)
# Builds the plug-in jar if needed, installs the Debian packages and fetches the Maven Central
# bundles that the IDE is assembled from when they are missing, then writes config.ini.
set -euo pipefail
cd "$(dirname "$0")"
workspace=$(realpath -m "${1:-target/workspace}")
jar=$PWD/target/customimport-1.0.0.jar
[ -f "$jar" ] || mvn -q -DskipTests package

packages="libeclipse-ui-ide-application-java libeclipse-ui-navigator-resources-java
  libeclipse-emf-ecore-change-java libequinox-event-java libbatik-java libcommons-jxpath-java
  libservlet-api-java xvfb"
if ! dpkg -s $packages >/dev/null 2>&1; then
  sudo=$([ "$(id -u)" = 0 ] || echo sudo)
  $sudo apt-get update -q && $sudo apt-get install -y --no-install-recommends $packages
fi

arch=$(uname -m)
runtime=$PWD/target/eclipse-runtime
bundles=$runtime/bundles-$arch
if [ ! -d "$bundles" ]; then
  dependencies=""
  for artifact in org.eclipse.platform:org.eclipse.swt:3.122.0 \
      org.eclipse.platform:org.eclipse.swt.gtk.linux.$arch:3.122.0 \
      org.apache.felix:org.apache.felix.scr:2.2.4 org.osgi:org.osgi.service.component:1.5.0 \
      org.osgi:org.osgi.util.promise:1.2.0 org.osgi:org.osgi.util.function:1.2.0 \
      org.osgi:org.osgi.service.event:1.4.1 org.osgi:org.osgi.service.prefs:1.1.2 \
      org.osgi:org.osgi.service.cm:1.6.1 org.osgi:org.osgi.service.metatype:1.4.1 \
      org.osgi:org.osgi.service.device:1.1.1 org.osgi:org.osgi.service.provisioning:1.2.0 \
      org.osgi:org.osgi.service.upnp:1.2.1 org.osgi:org.osgi.service.useradmin:1.1.1 \
      org.osgi:org.osgi.service.wireadmin:1.0.2 org.bouncycastle:bcprov-jdk18on:1.72 \
      org.bouncycastle:bcpg-jdk18on:1.72 org.bouncycastle:bcutil-jdk18on:1.72 org.tukaani:xz:1.9; do
    IFS=: read -r group id version <<<"$artifact"
    dependencies+="<dependency><groupId>$group</groupId><artifactId>$id</artifactId><version>$version</version>
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done
  mkdir -p "$runtime"
  echo "<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>eclipse-runtime</artifactId>
    <version>1</version><dependencies>$dependencies</dependencies></project>" >"$runtime/pom.xml"
  mvn -q -f "$runtime/pom.xml" org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies \
    -DoutputDirectory="$bundles"
fi

plugins=$(dirname "$(dpkg -L libeclipse-osgi-java | grep '/org.eclipse.osgi_[^/]*\.jar$')")
java=$(dirname "$(dpkg -L libbatik-java | grep '/batik-css.jar$')")
list=""
for bundle in "$plugins"/*.jar "$bundles"/*.jar "$jar" "$java"/{icu4j,atinject-jsr330-api,geronimo-annotation-1.3-spec,xml-apis-ext,batik-css,batik-util,batik-i18n,batik-constants,batik-gui-util,commons-jxpath,jna,jna-platform,servlet-api}.jar; do
  case $(basename "$bundle") in
    org.eclipse.osgi_*) continue ;;
    org.apache.felix.scr-* | org.eclipse.equinox.common_* | org.eclipse.equinox.event_*) level=@2:start ;;
    org.eclipse.core.runtime_*) level=@start ;;
    *) level= ;;
  esac
  list+="${list:+,}reference:file:$bundle$level"
done
mkdir -p "$runtime/configuration"
cat >"$runtime/configuration/config.ini" <<INI
osgi.bundles=$list
osgi.bundles.defaultStartLevel=4
eclipse.application=org.eclipse.ui.ide.workbench
INI
exec java -jar "$plugins"/org.eclipse.osgi_*.jar -configuration "$runtime/configuration" \
  -data "$workspace" -consoleLog
