#!/usr/bin/perl
# usage: inline-macros.pl RESDIR : inline <macro> values (aapt2 >= 31 feature) into every @macro/ reference, drop the <macro> elements
use strict; use warnings;
my $dir = shift;
my @files = split /\n/, `find '$dir' -name '*.xml'`;
my %m;
for my $f (@files) {
  open my $fh, '<', $f or die; local $/; my $t = <$fh>; close $fh;
  while ($t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $m{$1} = $2; }
}
exit 0 unless %m;
for my $f (@files) {
  open my $fh, '<', $f or die; local $/; my $t = <$fh>; close $fh;
  my $o = $t;
  $t =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>\s*\n?}{}sg;
  for (1..5) { $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : die "unknown macro $1 in $f"}ge; }
  if ($t ne $o) { open my $w, '>', $f or die; print $w $t; close $w; }
}
