#!/bin/bash
# Stands in for the appliance's tech support bundle script (/opt/vmware/bin/create-techsupportbundle.sh),
# which the manager runs as: create-techsupportbundle.sh <directory> <name> "<file> <file> ...". It packs
# the given log files into <directory>/<name>.tar.gz and removes them.
files=()
for f in $3; do files+=("${f#/}"); done
cd / && exec tar -czf "$1/$2.tar.gz" --remove-files "${files[@]}"
