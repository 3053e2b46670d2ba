#!/bin/sh
# Makes the back end's certificate (server.p12) and the trust store the app's JVM is given
# (trust.p12) in the folder named, once.
set -e
cd "$1"
[ -f trust.p12 ] && exit 0
rm -f server.p12 server.cer
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend \
  -ext SAN=dns:sportsapp.example,dns:video.tvfeed.example,dns:video.newsfeed.example,ip:127.0.0.1 \
  -storetype PKCS12 -keystore server.p12 -storepass changeit -keypass changeit
keytool -exportcert -alias server -keystore server.p12 -storepass changeit -file server.cer
keytool -importcert -noprompt -alias server -file server.cer -storetype PKCS12 -keystore trust.p12 -storepass changeit
